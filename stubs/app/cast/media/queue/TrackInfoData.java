package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The edit-tracks-info request (m.g.b.d.c.v.h.b) under the name of the proxy's queueInsert. */
public class TrackInfoData extends m.g.b.d.c.v.h.b {
    public TrackInfoData(m.g.b.d.c.v.h.x_2 requestInfo, long[] trackIds, String language, m.g.b.d.c.q_2 style, Boolean enabled, Boolean active) {
        super(requestInfo, trackIds, language, style, enabled, active);
    }

    public static TrackInfoData of(m.g.b.d.c.v.h.b request) {
        return request == null || request instanceof TrackInfoData ? (TrackInfoData) request : new TrackInfoData(request.c, request.d, request.e, request.f_3, request.g, request.h);
    }
}
