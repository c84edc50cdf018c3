/*
 * Captures a host and an int code so that run() can later call CastTvHostService.zza with
 * host.this$0 and that code.
 */
package cast.tv.service;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

public final class CodeEventTask implements Runnable {
    public final CastTvHostService.c host;
    public final int code;

    public CodeEventTask(CastTvHostService.c host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public final void run() {
        CastTvHostService.zza(this.host.this$0, this.code);
    }
}
