package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.cast.MediaError;

import app.cast.media.queue.LoadRequest;

/** Reads a StatusErrorParcel as it is written: the stored session as field 2, the error as field 3. */
public final class StatusErrorParcelCreator implements Parcelable.Creator<StatusErrorParcel> {
    @Override
    public StatusErrorParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LoadRequest status = null;
        MediaError error = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, LoadRequest.CREATOR);
                    break;
                case 3:
                    error = SafeParcelReader.createParcelable(parcel, header, MediaError.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusErrorParcel(status, error);
    }

    @Override
    public StatusErrorParcel[] newArray(int size) {
        return new StatusErrorParcel[size];
    }
}
