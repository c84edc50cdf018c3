package m.g.b.d.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLoadRequestData;

import org.json.JSONObject;

/**
 * Thin class under the shortened name of play-services-cast's MediaLoadRequestData, which it
 * wraps (the real class cannot be extended); n is the request id, m1() is toJson.
 */
public class i extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<i> CREATOR = new Parcelable.Creator<i>() {
        @Override
        public i createFromParcel(Parcel parcel) {
            return new i(MediaLoadRequestData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public i[] newArray(int size) {
            return new i[size];
        }
    };
    public final MediaLoadRequestData data;
    public long n;

    public i(MediaLoadRequestData data) {
        this.data = data;
        this.n = data.getRequestId();
    }

    public final JSONObject m1() {
        data.setRequestId(n);
        return data.toJson();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        data.setRequestId(n);
        data.writeToParcel(parcel, flags);
    }
}
