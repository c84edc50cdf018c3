package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A sender that has disconnected: its id. */
public final class w2 implements Parcelable {
    public static final Parcelable.Creator<w2> CREATOR = new Parcelable.Creator<w2>() {
        @Override
        public w2 createFromParcel(Parcel parcel) {
            return new w2(parcel.readString());
        }

        @Override
        public w2[] newArray(int size) {
            return new w2[size];
        }
    };
    public final String a;

    public w2(String senderId) {
        this.a = senderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
