package app.cast.core;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.MediaLoadRequestData;

/** A load request (m.g.b.d.c.i) under its named type. */
public class MediaInfo2 extends m.g.b.d.c.i {
    public MediaInfo2(MediaLoadRequestData data) {
        super(data);
    }

    public static MediaInfo2 of(m.g.b.d.c.i request) {
        if (request == null || request instanceof MediaInfo2) {
            return (MediaInfo2) request;
        }
        MediaInfo2 named = new MediaInfo2(request.data);
        named.n = request.n;
        return named;
    }
}
