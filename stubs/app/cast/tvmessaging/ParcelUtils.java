package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the binder layer of the cast TV library (play-services-cast-tv, not served), under the names its callers use. */
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** The parcel helpers (d2) under their other names. */
public class ParcelUtils extends d2 {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        c(parcel, value);
    }

    public static void writeCallback(Parcel parcel, IInterface callback) {
        b(parcel, callback);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return a(parcel, creator);
    }
}
