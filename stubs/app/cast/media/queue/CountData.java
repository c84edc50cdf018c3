package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The item-range request (m.g.b.d.c.v.h.c) under the name of the proxy's requestStatusUpdate. */
public class CountData extends m.g.b.d.c.v.h.c {
    public CountData(m.g.b.d.c.v.h.x_2 requestInfo, Integer index, Integer next, Integer previous) {
        super(requestInfo, index, next, previous);
    }

    public static CountData of(m.g.b.d.c.v.h.c request) {
        return request == null || request instanceof CountData ? (CountData) request : new CountData(request.c, request.d, request.e, request.f_3);
    }
}
