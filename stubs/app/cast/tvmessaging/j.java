package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.MediaError;

/** After the app's resume-session callback: as k, for the load request that resumes the session. */
public final class j implements m.g.b.d.r.a {
    public final MediaCastCallbacks a;
    public final m.g.b.d.c.v.h.k b;

    public j(MediaCastCallbacks callbacks, m.g.b.d.c.v.h.k request) {
        this.a = callbacks;
        this.b = request;
    }

    @Override
    public final Object a(m.g.b.d.r.i task) throws Exception {
        return load(a, b.c.b, task);
    }

    static Object load(MediaCastCallbacks callbacks, long requestId, m.g.b.d.r.i task) throws Exception {
        if (!task.r()) {
            throw task.m();
        }
        m.g.b.d.c.i result = (m.g.b.d.c.i) task.n();
        if (result == null) {
            throw new m.g.b.d.c.v.h.e(new MediaError("ERROR", requestId, MediaError.DetailedErrorCode.GENERIC, null, null));
        }
        app.cast.MediaInfo loaded = new app.cast.MediaInfo(result.data);
        loaded.n = requestId;
        if (callbacks.host.a != null) {
            callbacks.host.a.sendStatus(loaded);
        }
        return null;
    }
}
