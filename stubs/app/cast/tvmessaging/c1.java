package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** A listener of the receiver that a client of the host service is given (wrapped in a2). */
public interface c1 {
}
