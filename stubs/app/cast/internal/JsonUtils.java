package app.cast.internal;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The cast JSON helpers: convertTime turns a time in seconds, as messages give it, into milliseconds. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static long convertTime(double seconds) {
        return com.google.android.gms.cast.internal.CastUtils.secToMillisec(seconds);
    }
}
