/*
 * Runnable that calls CastTvHostService.zza on the host's outer service: first it applies the h2
 * data at index, then the c2 extra at the same index.
 */
package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.c2;
import app.cast.tvmessaging.h2;

public final class w_2 implements Runnable {
    public final CastTvHostService.c b;

    public final h2 c;
    public final int d;
    public final c2 e;

    @Override
    public final void run() {
        final CastTvHostService.c host = this.b;
        final h2 data = this.c;
        final int index = this.d;
        final c2 extra = this.e;

        // x_2 and z_2 each run just one of these two steps.
        CastTvHostService.zza(host.this$0, data, index);
        CastTvHostService.zza(host.this$0, index, extra);
    }

    public w_2(CastTvHostService.c host, h2 data, int index, c2 extra) {
        this.b = host;
        this.c = data;
        this.d = index;
        this.e = extra;
    }
}
