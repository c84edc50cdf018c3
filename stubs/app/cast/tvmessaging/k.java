package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/**
 * After the app's load callback: its failure stays the task's failure; a resolved load request
 * takes the request's id and goes to the module, which loads it.
 */
public final class k implements m.g.b.d.r.a {
    public final MediaCastCallbacks a;
    public final m.g.b.d.c.i b;

    public k(MediaCastCallbacks callbacks, m.g.b.d.c.i request) {
        this.a = callbacks;
        this.b = request;
    }

    @Override
    public final Object a(m.g.b.d.r.i task) throws Exception {
        return j.load(a, b.n, task);
    }
}
