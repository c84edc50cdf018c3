/*
 * Runnable that passes the index and c2 data to CastTvHostService.zza on the host's outer service;
 * this is the second of the two steps that w_2 runs together.
 */
package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.c2;

public final class z_2 implements Runnable {
    public final CastTvHostService.c b;

    public final int c;
    public final c2 d;

    @Override
    public final void run() {
        final CastTvHostService.c host = this.b;
        final int index = this.c;
        final c2 data = this.d;

        CastTvHostService.zza(host.this$0, index, data);
    }

    public z_2(CastTvHostService.c host, int index, c2 data) {
        this.b = host;
        this.c = index;
        this.d = data;
    }
}
