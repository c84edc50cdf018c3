/*
 * Bundles a host, an m2 payload and an f2 event; run() passes host.this$0, not host itself,
 * together with both values to the three-argument CastTvHostService.zza.
 */
package cast.tv.service;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.f2;
import m.g.b.d.j.g.m2;

public final class EventPostWithPayloadTask implements Runnable {

  public final CastTvHostService.c host;
  public final m2 payload;
  public final f2 event;

  public EventPostWithPayloadTask(CastTvHostService.c host, m2 payload, f2 event) {
    this.host = host;
    this.payload = payload;
    this.event = event;
  }

  @Override
  public final void run() {
    CastTvHostService.zza(this.host.this$0, this.payload, this.event);
  }
}
