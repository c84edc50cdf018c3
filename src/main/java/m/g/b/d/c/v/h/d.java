package m.g.b.d.c.v.h;

import m.g.b.d.j.h.i4;

public class d {

    public static final m.g.b.d.c.u.b a =
            new m.g.b.d.c.u.b("MediaCommandCb");

    /**
     * Wraps the request in an {@code i0} and hands it to {@code i4.c}
     * together with {@code m.g.b.d.r.k.a}.
     *
     * @param request the request to wrap.
     * @return the task returned by {@code i4.c}.
     */
    public static m.g.b.d.r.i<Void> a(m.g.b.d.c.p_2 request) {
        // A new i0 is created on every call, even for the same request.
        return i4
                .c(m.g.b.d.r.k.a,
                   new i0(request));
    }
}
