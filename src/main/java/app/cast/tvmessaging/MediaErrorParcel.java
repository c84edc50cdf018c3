package app.cast.tvmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import app.common.parcel.ParcelableBase;
import app.cast.util.ParcelHelper;

/**
 * Parcelable holding one MediaError, written as field 1 inside a header-delimited block.
 */
public final class MediaErrorParcel extends ParcelableBase
{
    public static final Parcelable.Creator<MediaErrorParcel> CREATOR =
            new MediaErrorParcelCreator();

    public final MediaError error;

    @Override
    public final void writeToParcel(Parcel outParcel, int flags)
    {
        // endHeader needs this start position and must run after every field is written.
        int start = ParcelHelper.beginHeader(outParcel, 20293);
        ParcelHelper.writeParcelable(outParcel, 1, error, flags, false);
        ParcelHelper.endHeader(outParcel, start);
    }

    public MediaErrorParcel(MediaError error)
    {
        this.error = error;
    }
}
