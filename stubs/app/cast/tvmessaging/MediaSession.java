package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The module's media session (o) under its named type. */
public class MediaSession extends o {
    public MediaSession(MediaChannelInterface channel) {
        super(channel);
    }
}
