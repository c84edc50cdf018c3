package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import app.cast.media.queue.LoadRequest;

/** Reads a StatusErrorParcel as it is written: the stored session as field 2, the error as field 3. */
public final class StatusErrorParcelCreator implements Parcelable.Creator<StatusErrorParcel> {
    @Override
    public StatusErrorParcel createFromParcel(Parcel parcel) {
        int end = m.g.b.d.c.t.f.m0(parcel);
        LoadRequest status = null;
        MediaError error = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    status = m.g.b.d.c.t.f.A(parcel, header, LoadRequest.CREATOR);
                    break;
                case 3:
                    error = m.g.b.d.c.t.f.A(parcel, header, MediaError.CREATOR);
                    break;
                default:
                    m.g.b.d.c.t.f.k0(parcel, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(parcel, end);
        return new StatusErrorParcel(status, error);
    }

    @Override
    public StatusErrorParcel[] newArray(int size) {
        return new StatusErrorParcel[size];
    }
}
