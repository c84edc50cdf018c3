package m.g.b.d.c.u;

import android.util.Log;

import java.util.Locale;

/** Stand-in: the cast library's internal logger under its shortened name; a is the tag, e() formats a message. */
public class b {
    public final String a;

    public b(String tag) {
        this.a = tag;
    }

    public final String e(String format, Object[] args) {
        return args.length == 0 ? format : String.format(Locale.ROOT, format, args);
    }

    /** Logs an error. */
    public final void c(String message) {
        Log.e(a, message);
    }

    /** Logs a warning. */
    public final void d(String message) {
        Log.w(a, message);
    }
}
