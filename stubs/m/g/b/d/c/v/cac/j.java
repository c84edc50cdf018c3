package m.g.b.d.c.v.cac;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.util.Log;

import com.google.android.gms.cast.MediaError;

import org.json.JSONException;
import org.json.JSONObject;

import app.cast.tvmessaging.ResultMessage;
import app.cast.tvmessaging.l2;
import m.g.b.d.c.v.h.w_2;
import m.g.b.d.c.v.h.x_2;

/**
 * The module's CAC channel (IReceiverCacChannelImpl): a sender's message goes to the app's CAC
 * channel as a request; the app's success and error responses go back to the sender through it.
 */
public final class j extends m.g.b.d.j.g.m5 {
    public final CacChannelImpl a;

    public j(CacChannelImpl impl, CacMarker marker) {
        this.a = impl;
    }

    @Override
    public void L0(String senderId, String message, l2 callback) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            Log.w(a.logger.a, a.logger.e("Malformed CAC message from %s", new Object[] {senderId}));
            m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.FAILURE);
            return;
        }
        w_2 request = new w_2(x_2.a(json), json.optString("type", null), message);
        a.channel.d1(senderId, request, callback);
    }

    @Override
    public void Z0(String senderId, long requestId) {
        JSONObject response = new JSONObject();
        try {
            response.put("type", "SUCCESS");
            response.put("requestId", requestId);
        } catch (JSONException e) {
            return;
        }
        i1(senderId, response);
    }

    @Override
    public void h0(String senderId, MediaError error) {
        i1(senderId, error.toJson());
    }

    /** Sends a response to a sender on the CAC namespace. */
    public void i1(String senderId, JSONObject response) {
        a.channel.h(senderId, response.toString());
    }
}
