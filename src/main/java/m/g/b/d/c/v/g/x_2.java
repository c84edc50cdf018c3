/*
 * Runnable that passes the h2 data and index to CastTvHostService.zza on the host's outer service;
 * this is the same step that w_2 runs before its c2 call.
 */
package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.h2;

public final class x_2 implements Runnable {
    public final CastTvHostService.c b;

    public final h2 c;
    public final int d;

    @Override
    public final void run() {
        final CastTvHostService.c host = this.b;
        final h2 data = this.c;
        final int index = this.d;

        CastTvHostService.zza(host.this$0, data, index);
    }

    public x_2(CastTvHostService.c host, h2 data, int index) {
        this.b = host;
        this.c = data;
        this.d = index;
    }
}
