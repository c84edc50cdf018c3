package s.a.a.c.c;

import android.content.Context;

/** Shortened name of Hilt's ApplicationContextModule: a is the application context. */
public final class a {
    public final Context a;

    public a(Context context) {
        this.a = context;
    }
}
