/*
 * Default-command handler that, when the stub's code-1 transaction arrives, asks the session to
 * process the stored JSON request through g and reports the outcome. SUCCESS yields a parcel with
 * no error. Any other status yields a GENERIC MediaError tagged with the request's requestId,
 * which optInt reads as 0 when the key is absent or not a number.
 */
package app.cast.tvmessaging;

import com.google.android.gms.cast.MediaError;

import app.cast.tvmessaging.o;
import app.cast.tvmessaging.MediaErrorParcel;

import org.json.JSONObject;

public final class RequestStatusHandler extends DefaultCommandStub {
    public final o owner;
    public final JSONObject request;
    public final String sessionId;

    public RequestStatusHandler(o mediaSession, JSONObject jsonRequest, String sessionId) {
        this.owner = mediaSession;
        this.request = jsonRequest;
        this.sessionId = sessionId;
    }

    @Override
    public final MediaErrorParcel j() {
        int requestId = this.request.optInt("requestId");
        if (this.owner.g(this.request) == ResultMessage.Status.SUCCESS) {
            return new MediaErrorParcel(null);
        }
        return new MediaErrorParcel(new MediaError("ERROR", requestId, MediaError.DetailedErrorCode.GENERIC, null, null));
    }
}
