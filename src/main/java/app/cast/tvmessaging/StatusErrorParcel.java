/*
 * Carries a LoadRequest status and a MediaError together across Binder as a SafeParcelable,
 * written as fields 2 and 3 of one object header. StoreSessionHandlerProxy reads it back through
 * CREATOR.
 */
package app.cast.tvmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import app.cast.media.queue.LoadRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusErrorParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<StatusErrorParcel> CREATOR =
            new StatusErrorParcelCreator();

    public final LoadRequest status;

    public final MediaError error;

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // finishObjectHeader needs this start position and must run after both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 and 3 are the tags that readers match on. With writeNull false, a null status or
        // error is left out of the parcel entirely.
        SafeParcelWriter.writeParcelable(parcel, 2, status, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, error, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public StatusErrorParcel(LoadRequest status,
                             MediaError error)
    {
        this.status = status;
        this.error = error;
    }
}
