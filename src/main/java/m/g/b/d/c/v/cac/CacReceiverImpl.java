/*
 * The receiver object that CacChannel hands to createReceiverCacChannelImpl. Messages arriving
 * through h go straight on to the owning channel's messageSender. Each request that reaches d1
 * becomes a task, and CacResponseCallback reports that task's outcome to resultCallback and to the
 * channel.
 */
package m.g.b.d.c.v.cac;

import com.google.android.gms.cast.MediaError;

import m.g.b.d.c.v.h.e;
import m.g.b.d.c.v.h.w_2;
import app.cast.tvmessaging.l2;
import m.g.b.d.j.g.m4;
import m.g.b.d.j.h.i4;
import m.g.b.d.r.f0;
import m.g.b.d.r.k;

public final class CacReceiverImpl extends m4 {
  public final CacChannel channel;

  public CacReceiverImpl(CacChannel cacChannel, CacMarker cacMarker) {
    this.channel = cacChannel;
  }

  /* Every request is answered with a NOT_SUPPORTED media error. */
  @Override
  public final void d1(String requestId, w_2 request, l2 resultCallback) {
    // request.c.b supplies the id that both this MediaError and the later reply carry.
    long id = request.c.b;
    MediaError errors = new MediaError("ERROR", id, MediaError.DetailedErrorCode.GENERIC, "NOT_SUPPORTED", null);
    ((f0) i4.e(new e(errors))).d(k.a, new CacResponseCallback(this, resultCallback, requestId, request));
  }

  @Override
  public final void h(String senderId, String message) {
    this.channel.messageSender.h(senderId, message);
  }
}
