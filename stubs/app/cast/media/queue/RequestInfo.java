package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import org.json.JSONObject;

/** The request info (m.g.b.d.c.v.h.x_2) under its named type, for its fromJson (x_2.a). */
public final class RequestInfo {
    private RequestInfo() {
    }

    public static m.g.b.d.c.v.h.x_2 fromJson(JSONObject json) {
        return m.g.b.d.c.v.h.x_2.a(json);
    }
}
