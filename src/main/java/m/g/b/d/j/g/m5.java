/*
 * Dispatches incoming binder calls for the channel implementation by casting this to
 * m.g.b.d.c.v.cac.j. Code 1 forwards two strings and a callback to L0, code 3 forwards an id and a
 * MediaError to h0, and other unknown codes return false.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.Parcel;

import com.google.android.gms.cast.MediaError;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class m5 extends a implements n6 {
    public static final int b;

    static {
        b = 0;
    }

    @Override
    public final boolean S0(int i, Parcel parcel, Parcel reply, int flags) {
        if (i == 1) {
            String first = parcel.readString();
            String second = parcel.readString();
            l2 callback = k2.i1(parcel.readStrongBinder());
            ((m.g.b.d.c.v.cac.j) this).L0(first, second, callback);
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            String id = parcel.readString();
            MediaError error = ParcelHelper.readParcelable(parcel, MediaError.CREATOR);
            ((m.g.b.d.c.v.cac.j) this).h0(id, error);
        } else {
            String id = parcel.readString();
            long requestId = parcel.readLong();
            m.g.b.d.c.v.cac.j channel = (m.g.b.d.c.v.cac.j) this;
            // Code 2 answers with a success message built here. A request id of 7 becomes
            // {"type":"SUCCESS","requestId":7}, which is sent through i1 under the given id.
            JSONObject response = new JSONObject();
            try {
                response.put("type", "SUCCESS");
                response.put("requestId", requestId);
            } catch (JSONException e) {
                // The response is not sent when it cannot be built.
                reply.writeNoException();
                return true;
            }
            channel.i1(id, response);
        }
        reply.writeNoException();
        return true;
    }

    public m5() {
        super("com.google.android.gms.cast.tv.cac.internal.IReceiverCacChannelImpl");
    }
}
