package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import java.util.List;

/** After the app's edit-tracks callback: the given ids become the active tracks. */
public final class l implements m.g.b.d.r.f {
    public final MediaCastCallbacks a;
    public final List<Long> b;

    public l(MediaCastCallbacks callbacks, List<Long> activeIds) {
        this.a = callbacks;
        this.b = activeIds;
    }

    @Override
    public final void a(Object result) {
        if (b != null) {
            m.g.b.d.c.v.h.m_2 modifier = a.host.d.b;
            modifier.b.clear();
            modifier.b.addAll(b);
        }
    }
}
