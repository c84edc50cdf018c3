/*
 * Deferred task: run hands the stored service to m.g.b.d.c.v.b.a, then calls m.g.b.d.c.v.b.i.b
 * with the stored name and 0.
 */
package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

public final class p_2 implements Runnable {
    public final CastTvHostService b_4;

    public final String c;

    @Override
    public final void run() {
        final CastTvHostService service = this.b_4;
        final String name = this.c;

        m.g.b.d.c.v.b.a(service);
        m.g.b.d.c.v.b.i.b(name, 0);
    }

    public p_2(CastTvHostService service, String name) {
        this.b_4 = service;
        this.c = name;
    }
}
