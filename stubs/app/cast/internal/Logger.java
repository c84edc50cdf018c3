package app.cast.internal;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The cast logger (m.g.b.d.c.u.b) under its named members: tag is its tag, format() its e(). */
public class Logger extends m.g.b.d.c.u.b {
    public final String tag;

    public Logger(String tag) {
        super(tag);
        this.tag = tag;
    }

    public final String format(String format, Object[] args) {
        return e(format, args);
    }
}
