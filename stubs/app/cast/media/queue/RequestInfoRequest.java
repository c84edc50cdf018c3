package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** A request with only its request info (m.g.b.d.c.v.h.y_2) under its named type. */
public class RequestInfoRequest extends m.g.b.d.c.v.h.y_2 {
    public RequestInfoRequest(m.g.b.d.c.v.h.x_2 requestInfo) {
        super(requestInfo);
    }

    public static RequestInfoRequest of(m.g.b.d.c.v.h.y_2 request) {
        return request == null || request instanceof RequestInfoRequest ? (RequestInfoRequest) request : new RequestInfoRequest(request.c);
    }
}
