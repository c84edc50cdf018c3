package m.i.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for FluentUI's drawable helper (FluentUI is not served). */
public final class a {
    private a() {
    }

    /** The drawable tinted with the given colour. */
    public static Drawable e(Context context, int drawableId, int color) {
        Drawable drawable = context.getDrawable(drawableId).mutate();
        drawable.setTint(color);
        return drawable;
    }
}
