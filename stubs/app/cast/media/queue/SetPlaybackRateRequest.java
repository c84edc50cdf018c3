package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The set-playback-rate request (m.g.b.d.c.v.h.t_2) under its named type. */
public class SetPlaybackRateRequest extends m.g.b.d.c.v.h.t_2 {
    public SetPlaybackRateRequest(m.g.b.d.c.v.h.x_2 requestInfo, Double rate, Double relativeRate) {
        super(requestInfo, rate, relativeRate);
    }

    public static SetPlaybackRateRequest of(m.g.b.d.c.v.h.t_2 request) {
        return request == null || request instanceof SetPlaybackRateRequest ? (SetPlaybackRateRequest) request : new SetPlaybackRateRequest(request.c, request.d, request.e);
    }
}
