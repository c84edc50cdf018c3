/*
 * h sends a sender id and a message to the host service under the urn:x-cast:com.google.cast.cac
 * namespace, but only while m.g.b.d.c.v.b.i.f holds a callback; otherwise the message is dropped.
 */
package m.g.b.d.c.v.cac;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import cast.tv.service.TvCallback;
import m.g.b.d.c.v.g.t_2;
import app.cast.tvmessaging.z0;

public final class CacMessageForwarder implements z0 {

  public final CacChannelFactory channelContainer;

  public CacMessageForwarder(CacChannelFactory cacChannelFactory) {
    this.channelContainer = cacChannelFactory;
  }

  @Override
  public final void h(String senderId, String message) {
    TvCallback callback = m.g.b.d.c.v.b.i.f;
    if (callback != null) {
      t_2 stringTriple = new t_2("urn:x-cast:com.google.cast.cac", senderId, message);
      // The cast requires the callback to be a CastTvHostService.a; any other TvCallback throws
      // ClassCastException.
      CastTvHostService.zza(((CastTvHostService.a) callback).this$0, stringTriple);
    }
  }
}
