/*
 * Captures a host and an f2 event; run() makes the same CastTvHostService.zza call as
 * EventPostTask, with host.this$0, the event and a fixed true flag.
 */
package cast.tv.service;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.f2;

public final class EventTask implements Runnable {
  public final CastTvHostService.c host;
  public final f2 event;

  public EventTask(CastTvHostService.c host, f2 event) {
    this.host = host;
    this.event = event;
  }

  @Override
  public final void run() {
    CastTvHostService.zza(this.host.this$0, this.event, true);
  }
}
