/*
 * Replays the controller's last load request when a play-again command arrives. The incoming
 * request's value is copied onto the stored media info, which is then reloaded through the control
 * channel under the session id. A missing previous request and a RemoteException both produce a
 * LOAD_FAILED error parcel, and success returns a parcel with a null error.
 */
package app.cast.tvmessaging;

import android.os.RemoteException;
import android.util.Log;

import app.cast.core.MediaInfo2;
import app.cast.internal.Logger;
import app.cast.media.queue.RequestInfoRequest;

import com.google.android.gms.cast.MediaError;

public final class PlayAgainCommand extends DefaultCommandStub {

  public final MediaSessionController channel;
  public final RequestInfoRequest request;
  public final String sessionId;

  public PlayAgainCommand(MediaSessionController channel, RequestInfoRequest request, String sessionId) {
    this.channel = channel;
    this.request = request;
    this.sessionId = sessionId;
  }

  @Override
    public final MediaErrorParcel playAgain() {
        try {
            MediaSessionController channel;
            MediaInfo2 mediaInfo;
            Logger logger;
            if (true) {
                channel = this.channel;
                mediaInfo = channel.lastLoadRequest;
                // With no earlier load there is nothing to replay, so the command fails without
                // calling the channel.
                if (mediaInfo == null) {
                    logger = MediaSessionController.LOGGER;
                    Object[] args = new Object[0];
                    Log.e(logger.tag, logger.format("There is no previous resolved load request, PLAY_AGAIN will fail", args));
                    MediaError error = new MediaError("LOAD_FAILED", this.request.c.b, MediaError.DetailedErrorCode.LOAD_FAILED, "GENERIC_LOAD_ERROR", null);
                    return new MediaErrorParcel(error);
                }
                long requestId = this.request.c.b;
                // The stored media info is changed in place rather than copied, so this value
                // stays on channel.lastLoadRequest after the call.
                mediaInfo.n = requestId;
                channel.controlChannel.loadMedia(this.sessionId, mediaInfo, null);
                return new MediaErrorParcel(null);
            }
            // Never reached; lets the RemoteException handler below compile.
            throw ((RemoteException) null);
        } catch (RemoteException e) {
            // A remote failure gets the same LOAD_FAILED error as the missing-request case, so the
            // caller cannot tell the two apart from the result.
            MediaError error = new MediaError("LOAD_FAILED", this.request.c.b, MediaError.DetailedErrorCode.LOAD_FAILED, "GENERIC_LOAD_ERROR", null);
            return new MediaErrorParcel(error);
        }
    }
}
