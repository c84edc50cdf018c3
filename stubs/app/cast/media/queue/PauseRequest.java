package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The resume-session request (m.g.b.d.c.v.h.k) under the name of the proxy's pause. */
public class PauseRequest extends m.g.b.d.c.v.h.k {
    public PauseRequest(m.g.b.d.c.v.h.x_2 requestInfo, m.g.b.d.c.v.h.s_2 sessionState) {
        super(requestInfo, sessionState);
    }

    public static PauseRequest of(m.g.b.d.c.v.h.k request) {
        return request == null || request instanceof PauseRequest ? (PauseRequest) request : new PauseRequest(request.c, request.d);
    }
}
