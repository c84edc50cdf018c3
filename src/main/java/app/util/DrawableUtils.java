/*
 * Turns a drawable name given as text into the app's drawable by a resource lookup, with the logo
 * placeholder as the fallback.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.wellator.tntlivetv.R;

/**
 * Logos named in the remote config ("ic_tf1", ...) are drawables of the app, found by name.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The app's drawable of that name; a name the app does not hold gives the plain logo placeholder. */
    public static Drawable getDrawable(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name, and 0 selects the placeholder.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return ContextCompat.getDrawable(context, id != 0 ? id : R.drawable.logo_placeholder);
    }
}
