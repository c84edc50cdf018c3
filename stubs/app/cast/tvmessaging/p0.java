package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaTrack;

/** The default handling of an audio-tracks request: the audio track in the asked language becomes active. */
public final class p0 extends m.g.b.d.j.g.h8 {
    public final o e;
    public final String c;
    public final m.g.b.d.c.v.h.a d;

    public p0(o session, String senderId, m.g.b.d.c.v.h.a request) {
        this.e = session;
        this.c = senderId;
        this.d = request;
    }

    @Override
    public final MediaErrorParcel j() {
        x8 resolver = new x8(o.n(e), e.k);
        if (d.d != null && !resolver.c(c, MediaTrack.TYPE_AUDIO, d.d)) {
            MediaError error = new MediaError("INVALID_REQUEST", d.c.b, null, "LANGUAGE_NOT_SUPPORTED", null);
            return new MediaErrorParcel(error);
        }
        return new MediaErrorParcel(null);
    }
}
