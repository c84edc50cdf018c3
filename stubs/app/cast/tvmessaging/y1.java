package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

/** A usage event of the cast library, as serialized bytes. */
public final class y1 implements Parcelable {
    public static final Parcelable.Creator<y1> CREATOR = new Parcelable.Creator<y1>() {
        @Override
        public y1 createFromParcel(Parcel parcel) {
            return new y1(parcel.createByteArray());
        }

        @Override
        public y1[] newArray(int size) {
            return new y1[size];
        }
    };
    public final byte[] a;

    public y1(byte[] bytes) {
        this.a = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(a);
    }
}
