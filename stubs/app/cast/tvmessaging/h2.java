package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A client of the host service: its callback and what it says of itself. */
public final class h2 implements Parcelable {
    public static final Parcelable.Creator<h2> CREATOR = new Parcelable.Creator<h2>() {
        @Override
        public h2 createFromParcel(Parcel parcel) {
            IBinder callback = parcel.readStrongBinder();
            return new h2(callback, new k1(c2.readCapabilities(parcel)));
        }

        @Override
        public h2[] newArray(int size) {
            return new h2[size];
        }
    };
    public final IBinder a;
    public final k1 b;

    public h2(IBinder callback, k1 info) {
        this.a = callback;
        this.b = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(a);
        c2.writeCapabilities(parcel, b);
    }
}
