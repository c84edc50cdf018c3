package m.n.b;

/** Part of the Vungle stand-in, under the shortened name of its InitCallback: a error, b placement updated, c success. */
public interface o {
    void a(m.n.b.c1.a error);

    void b(String placementId);

    void c();
}
