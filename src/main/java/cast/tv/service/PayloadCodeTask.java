/*
 * Has the same deferred-call shape as IntEventTask but carries a w2 payload; run() passes
 * host.this$0, the payload and the int code to CastTvHostService.zza.
 */
package cast.tv.service;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.w2;

public final class PayloadCodeTask implements Runnable {
  public final CastTvHostService.c host;
  public final w2 payload;
  public final int code;

  public PayloadCodeTask(CastTvHostService.c host, w2 payload, int code) {
    this.host = host;
    this.payload = payload;
    this.code = code;
  }

  @Override
  public final void run() {
    CastTvHostService.zza(this.host.this$0, this.payload, this.code);
  }
}
