package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the binder layer of the cast TV library (play-services-cast-tv, not served), under the names its callers use. */
/** The binder stub base (m.g.b.d.j.g.a) under the name these files import. */
public class a extends m.g.b.d.j.g.a {
    public a(String descriptor) {
        super(descriptor);
    }
}
