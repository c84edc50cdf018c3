package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

/** The app's track information for the module: its tracks (a), and the track ids it added (b) and removed (c). */
public class b extends AbstractSafeParcelable {
    public final List<MediaTrack> a;
    public final List<Long> b;
    public final List<Long> c;

    public b(List<MediaTrack> tracks, List<Long> addedIds, List<Long> removedIds) {
        this.a = tracks;
        this.b = addedIds;
        this.c = removedIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 2, a, false);
        SafeParcelWriter.writeLongArray(parcel, 3, com.google.android.gms.cast.internal.CastUtils.toLongArray(b), false);
        SafeParcelWriter.writeLongArray(parcel, 4, com.google.android.gms.cast.internal.CastUtils.toLongArray(c), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
