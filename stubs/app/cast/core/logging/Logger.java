package app.cast.core.logging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The cast logger under its other package. */
public class Logger extends app.cast.internal.Logger {
    public Logger(String tag) {
        super(tag);
    }
}
