package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The CAC request (m.g.b.d.c.v.h.w_2) under its named type. */
public class StringPairRequest extends m.g.b.d.c.v.h.w_2 {
    public StringPairRequest(m.g.b.d.c.v.h.x_2 requestInfo, String type, String message) {
        super(requestInfo, type, message);
    }
}
