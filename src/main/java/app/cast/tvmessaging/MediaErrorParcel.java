/*
 * Carries one MediaError across Binder as a SafeParcelable, written as field 1 inside a
 * SafeParcelWriter object header; reading is done by the separate CREATOR.
 */
package app.cast.tvmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MediaErrorParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<MediaErrorParcel> CREATOR =
            new MediaErrorParcelCreator();

    public final MediaError error;

    @Override
    public final void writeToParcel(Parcel outParcel, int flags)
    {
        // finishObjectHeader needs this start position and must run after every field is written.
        int start = SafeParcelWriter.beginObjectHeader(outParcel);
        // Field id 1 is the tag that readers match on. The final false means a null error is
        // omitted rather than written as an explicit null.
        SafeParcelWriter.writeParcelable(outParcel, 1, error, flags, false);
        SafeParcelWriter.finishObjectHeader(outParcel, start);
    }

    public MediaErrorParcel(MediaError error)
    {
        this.error = error;
    }
}
