package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** Logs a usage event of the cast library. */
public interface a1 {
    void P(y1 event);
}
