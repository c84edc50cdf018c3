package app.cast.tvmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import app.cast.media.queue.LoadRequest;
import app.common.parcel.ParcelableBase;
import app.cast.util.ParcelHelper;

/**
 * Carries a LoadRequest status and a MediaError as fields 2 and 3 inside a header-delimited block;
 * field 1 is never written.
 */
public final class StatusErrorParcel extends ParcelableBase
{
    public static final Parcelable.Creator<StatusErrorParcel> CREATOR =
            new StatusErrorParcelCreator();

    public final LoadRequest status;

    public final MediaError error;

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // endHeader needs this start position and must run after both fields are written.
        int start = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 2, status, i, false);
        ParcelHelper.writeParcelable(parcel, 3, error, i, false);
        ParcelHelper.endHeader(parcel, start);
    }

    public StatusErrorParcel(LoadRequest status,
                             MediaError error)
    {
        this.status = status;
        this.error = error;
    }
}
