package m.i.b.n;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for FluentUI's theme helper (FluentUI is not served): the colour a theme attribute
 * holds, taken from the context's theme, else from FluentUI's defaults (m.i.b.l.a).
 */
public final class b {
    public static final b c = new b();

    private b() {
    }

    public final int a(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            new m.i.b.l.a(context).getTheme().resolveAttribute(attr, value, true);
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The colour with its alpha scaled by alpha (0 to 1). */
    public final int a(Context context, int attr, float alpha) {
        int color = a(context, attr);
        return (Math.round((color >>> 24) * alpha) << 24) | (color & 0xFFFFFF);
    }

    /** a(context, attr, alpha), alpha 1 where defaults has bit 4. */
    public static int b(b helper, Context context, int attr, float alpha, int defaults) {
        return helper.a(context, attr, (defaults & 4) != 0 ? 1f : alpha);
    }

    public static int b(Context context, int attr) {
        return c.a(context, attr);
    }
}
