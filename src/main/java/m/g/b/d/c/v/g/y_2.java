/*
 * Runnable that captures three strings, an l2 and an int, and on run forwards them unchanged to a
 * CastTvHostService.zza overload on the host's outer service.
 */
package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.l2;

public final class y_2 implements Runnable {
    public final CastTvHostService.c b;

    public final String c;
    public final String d;
    public final String e;
    public final l2 f;
    public final int g;

    @Override
    public final void run() {
        final CastTvHostService.c host = this.b;
        final String sessionId = this.c;
        final String appName = this.d;
        final String token = this.e;
        final l2 type = this.f;
        final int count = this.g;

        CastTvHostService.zza(host.this$0, sessionId, appName, token, type, count);
    }

    /**
     * Fields keep the constructor's argument order, and run passes them back to zza in that same
     * order.
     */
    public y_2(CastTvHostService.c host, String sessionId, String appName, String token, l2 type, int count) {
        this.b = host;
        this.c = sessionId;
        this.d = appName;
        this.e = token;
        this.f = type;
        this.g = count;
    }
}
