package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the binder layer of the cast TV library (play-services-cast-tv, not served), under the names its callers use. */
import android.os.IInterface;
import android.os.Parcel;

/** The parcel helpers (d2) under a third name. */
public class ParcelHelper extends ParcelUtils {
    public static void writeBinder(Parcel parcel, IInterface value) {
        b(parcel, value);
    }
}
