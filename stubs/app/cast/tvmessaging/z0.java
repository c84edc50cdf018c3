package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** Sends a message to a sender on the channel's namespace. */
public interface z0 {
    void h(String senderId, String message);
}
