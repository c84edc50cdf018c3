package app.cast.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/*
 * Thin class (stubs/): play-services-basement's SafeParcelWriter under the names these files use
 * (the writer part of m.g.b.d.c.t.f), and the repeat mode of a queue message.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static int beginHeader(Parcel parcel, int header) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void endHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    /** The MediaStatus repeat mode that a message's repeatMode names, or null when it names none. */
    public static Integer parseRepeatMode(String repeatMode) {
        switch (repeatMode) {
            case "REPEAT_OFF":
                return 0;
            case "REPEAT_ALL":
                return 1;
            case "REPEAT_SINGLE":
                return 2;
            case "REPEAT_ALL_AND_SHUFFLE":
                return 3;
            default:
                return null;
        }
    }
}
