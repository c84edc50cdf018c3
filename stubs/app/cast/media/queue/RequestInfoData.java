package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The store-session request (m.g.b.d.c.v.h.u_2) under the name of the proxy's sendQueueUpdate. */
public class RequestInfoData extends m.g.b.d.c.v.h.u_2 {
    public RequestInfoData(m.g.b.d.c.v.h.x_2 requestInfo, app.cast.tvmessaging.StoreSessionHandler handler) {
        super(requestInfo, handler);
    }

    public static RequestInfoData of(m.g.b.d.c.v.h.u_2 request) {
        return request == null || request instanceof RequestInfoData ? (RequestInfoData) request : new RequestInfoData(request.c, request.f_3);
    }
}
