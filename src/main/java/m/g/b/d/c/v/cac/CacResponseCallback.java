/*
 * Listens for the end of a CAC request task. It first reports SUCCESS or FAILURE to the l2 sink
 * through f.c2, then answers over the owning channel's receiverChannel. On success it calls Z0
 * with the request id and requestInfo.c.b; on failure it calls h0 with a MediaError. A
 * RemoteException from either call is logged and not rethrown.
 */
package m.g.b.d.c.v.cac;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cast.MediaError;

import m.g.b.d.c.t.f;
import m.g.b.d.c.v.h.e;
import m.g.b.d.c.v.h.w_2;
import app.cast.tvmessaging.ResultMessage;
import app.cast.tvmessaging.l2;
import m.g.b.d.r.d;
import m.g.b.d.r.i;

public final class CacResponseCallback implements d {
  public final CacReceiverImpl receiver;
  public final String requestId;
  public final w_2 requestInfo;
  public final l2 sink;

  public CacResponseCallback(CacReceiverImpl cacReceiverImpl, l2 resultCallback, String requestId, w_2 request) {
    this.receiver = cacReceiverImpl;
    this.sink = resultCallback;
    this.requestId = requestId;
    this.requestInfo = request;
  }

  @Override
  public final void a(i task) {
    Exception exception = task.m();
    if (exception == null) {
      // The sink hears the outcome before the channel reply, so SUCCESS stays reported even if Z0
      // then fails.
      f.c2(this.sink, ResultMessage.Status.SUCCESS);
      try {
        this.receiver.channel.receiverChannel.Z0(this.requestId, this.requestInfo.c.b);
      } catch (RemoteException e) {
        CacChannel.logger.c("Failed to call sendSuccessResponse: " + e.getMessage());
      }
    } else {
      f.c2(this.sink, ResultMessage.Status.FAILURE);
      long id = this.requestInfo.c.b;
      MediaError errors;
      // A failure that carries an e reuses its MediaError b, so the NOT_SUPPORTED error built in
      // CacReceiverImpl.d1 reaches h0 unchanged.
      if (exception instanceof e) {
        errors = ((e) exception).b;
      } else {
        Log.w(CacChannel.logger.a,
            CacChannel.logger.e("Caught a non-media exception: ", new Object[] {exception.getMessage()}));
        // Any other exception becomes a generic ERROR with no reason, still carrying the request's
        // id.
        errors = new MediaError("ERROR", id, MediaError.DetailedErrorCode.GENERIC, null, null);
      }
      try {
        this.receiver.channel.receiverChannel.h0(this.requestId, errors);
      } catch (RemoteException e2) {
        CacChannel.logger.c("Failed to call sendErrorResponse: " + e2.getMessage());
      }
    }
  }
}
