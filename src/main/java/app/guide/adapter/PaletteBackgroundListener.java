/*
 * Listener for an asynchronously generated palette that colours a view's background with the
 * dominant swatch's RGB, or with the fondNavBar colour resource when there is no dominant swatch.
 */
package app.guide.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.wellator.tntlivetv.R;

public final class PaletteBackgroundListener implements Palette.PaletteAsyncListener {
    public final ImageView backgroundView;

    @Override
    public final void onGenerated(Palette palette) {
        // A null palette leaves the background unchanged.
        if (palette != null) {
            int color = ContextCompat.getColor(this.backgroundView.getContext(), R.color.fondNavBar);
            Palette.Swatch swatch = palette.getDominantSwatch();
            if (swatch != null) {
                color = swatch.getRgb();
            }
            this.backgroundView.setBackgroundColor(color);
        }
    }

    public PaletteBackgroundListener(ImageView imageView) {
        this.backgroundView = imageView;
    }
}
