package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The seek request (m.g.b.d.c.v.h.r_2) under its named type. */
public class SeekRequest extends m.g.b.d.c.v.h.r_2 {
    public SeekRequest(m.g.b.d.c.v.h.x_2 requestInfo, int resumeState, Long currentTime, Long relativeTime) {
        super(requestInfo, resumeState, currentTime, relativeTime);
    }

    public static SeekRequest of(m.g.b.d.c.v.h.r_2 request) {
        return request == null || request instanceof SeekRequest ? (SeekRequest) request : new SeekRequest(request.c, request.d, request.e, request.f_3);
    }
}
