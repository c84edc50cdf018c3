package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** A capability that a client of the host service has. */
public enum o1 {
    CAST_TV_CLIENT_CAPABILITY_UNKNOWN,
    CAST_TV_CLIENT_CAPABILITY_LOGGING_SUPPORTED
}
