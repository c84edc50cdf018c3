/*
 * Implements z0 by wrapping each sender id and message in a t_2, under the fixed media namespace
 * string. It then passes that t_2 to CastTvHostService.zza together with the service held by the
 * static callback.
 */
package app.cast.media.queue;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import java.util.Objects;

import app.cast.tvmessaging.z0;

/**
 * Forwards messages on the media namespace to the TV host service.
 */
public final class TvMessageForwarder implements z0 {

  public final MediaQueueHolder owner;

  public TvMessageForwarder(MediaQueueHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void h(String senderId, String message) {
    MediaQueueHolder mediaQueueHolder = owner;
    // Throws NullPointerException when the forwarder was built with a null owner.
    Objects.requireNonNull(mediaQueueHolder);
    m.g.b.d.c.v.g.a tvCallback = m.g.b.d.c.v.b.i.f;
    // When no callback is set, the message is dropped without any error.
    if (tvCallback != null) {
      CastTvHostService.zza(((CastTvHostService.a) tvCallback).service,
          new m.g.b.d.c.v.g.t_2("urn:x-cast:com.google.cast.media", senderId, message));
    }
  }
}
