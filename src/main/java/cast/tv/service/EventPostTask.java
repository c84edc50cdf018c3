/*
 * Captures a host and an f2 event so that run() can later call CastTvHostService.zza with
 * host.this$0, the event and a fixed true flag.
 */
package cast.tv.service;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.f2;

public final class EventPostTask implements Runnable {

  public final CastTvHostService.c host;
  public final f2 event;

  public EventPostTask(CastTvHostService.c host, f2 event) {
    this.host = host;
    this.event = event;
  }

  @Override
  public final void run() {
    CastTvHostService.zza(this.host.this$0, this.event, true);
  }
}
