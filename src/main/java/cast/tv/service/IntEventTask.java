/*
 * Holds a host, a y2 payload and an int code, all final and set only by the constructor; run()
 * passes host.this$0, the payload and the code to CastTvHostService.zza.
 */
package cast.tv.service;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.y2;

public final class IntEventTask implements Runnable {

  public final CastTvHostService.c host;
  public final y2 payload;
  public final int code;

  public IntEventTask(CastTvHostService.c host, y2 payload, int code) {
    this.host = host;
    this.payload = payload;
    this.code = code;
  }

  @Override
  public final void run() {
    CastTvHostService.zza(this.host.this$0, this.payload, this.code);
  }
}
