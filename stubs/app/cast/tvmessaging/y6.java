package app.cast.tvmessaging;

import m.g.b.d.j.g.*;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** A message type's info as the generated code gives it: default instance, info, objects. */
public final class y6 implements k6 {
    public final m6 a;
    public final String b;
    public final Object[] c;

    public y6(m6 defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }

    @Override
    public m6 l() {
        return a;
    }

    @Override
    public int j() {
        return 1;
    }

    @Override
    public boolean k() {
        return false;
    }
}
