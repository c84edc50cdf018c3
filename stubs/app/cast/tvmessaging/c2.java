package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** What a client of the host service says of itself, as it sends it. */
public final class c2 implements Parcelable {
    public static final Parcelable.Creator<c2> CREATOR = new Parcelable.Creator<c2>() {
        @Override
        public c2 createFromParcel(Parcel parcel) {
            return new c2(new k1(readCapabilities(parcel)));
        }

        @Override
        public c2[] newArray(int size) {
            return new c2[size];
        }
    };
    public final k1 a;

    public c2(k1 info) {
        this.a = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeCapabilities(parcel, a);
    }

    static List<o1> readCapabilities(Parcel parcel) {
        List<o1> capabilities = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            capabilities.add(o1.values()[parcel.readInt()]);
        }
        return capabilities;
    }

    static void writeCapabilities(Parcel parcel, k1 info) {
        parcel.writeInt(info.s().size());
        for (o1 capability : info.s()) {
            parcel.writeInt(capability.ordinal());
        }
    }
}
