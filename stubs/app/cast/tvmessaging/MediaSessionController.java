package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The module's media session (o) under the name PlayAgainCommand uses; the module creates this one. */
public class MediaSessionController extends MediaSession {
    public MediaSessionController(MediaChannelInterface channel) {
        super(channel);
    }
}
