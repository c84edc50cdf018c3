package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.cast.MediaError;

/** Reads a MediaErrorParcel as it is written: the error as field 1. */
public final class MediaErrorParcelCreator implements Parcelable.Creator<MediaErrorParcel> {
    @Override
    public MediaErrorParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaError error = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 1) {
                error = SafeParcelReader.createParcelable(parcel, header, MediaError.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaErrorParcel(error);
    }

    @Override
    public MediaErrorParcel[] newArray(int size) {
        return new MediaErrorParcel[size];
    }
}
