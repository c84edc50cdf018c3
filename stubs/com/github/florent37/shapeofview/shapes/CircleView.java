/*
 * Stand-in for ShapeOfView's CircleView (com.github.florent37:shapeofview, which no registry
 * serves): a FrameLayout whose content is clipped to a circle.
 */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CircleView extends FrameLayout {

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // An oval over the whole bounds, so a non-square view gets an ellipse, unlike
                // ShapeOfView's centred circle of the smaller side.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
