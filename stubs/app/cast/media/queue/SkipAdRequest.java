package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The audio-tracks request (m.g.b.d.c.v.h.a) under the name of the proxy's skipAd. */
public class SkipAdRequest extends m.g.b.d.c.v.h.a {
    public SkipAdRequest(m.g.b.d.c.v.h.x_2 requestInfo, String language, Boolean suggested) {
        super(requestInfo, language, suggested);
    }

    public static SkipAdRequest of(m.g.b.d.c.v.h.a request) {
        return request == null || request instanceof SkipAdRequest ? (SkipAdRequest) request : new SkipAdRequest(request.c, request.d, request.e);
    }
}
