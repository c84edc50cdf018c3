package m.i.b.o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for FluentUI's template view (FluentUI is not served): once inflated from a layout, it
 * inflates its template (getTemplateId) into itself and calls b().
 */
public abstract class f extends FrameLayout {
    private View template;

    public f(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getTemplateId();

    /** Called once the template is inflated. */
    protected abstract void b();

    /** A view of the template by its id (this view's own id aside). */
    protected final View a(int id) {
        return template.findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        template = LayoutInflater.from(getContext()).inflate(getTemplateId(), this, false);
        addView(template);
        b();
    }
}
