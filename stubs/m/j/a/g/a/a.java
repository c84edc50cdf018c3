package m.j.a.g.a;

/** Thin class under the shortened name for AboutLibraries' header item: its builder e. */
public final class a {
    public final m.j.a.b e;

    public a(m.j.a.b builder) {
        e = builder;
    }
}
