package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

/** The app's track information for the module: its tracks (a), and the track ids it added (b) and removed (c). */
public class b extends m.g.b.d.f.p.q.a {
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
        int start = m.g.b.d.c.t.f.S0(parcel, 20293);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 2, a, false);
        m.g.b.d.c.t.f.w0(parcel, 3, com.google.android.gms.cast.internal.CastUtils.toLongArray(b), false);
        m.g.b.d.c.t.f.w0(parcel, 4, com.google.android.gms.cast.internal.CastUtils.toLongArray(c), false);
        m.g.b.d.c.t.f.a3(parcel, start);
    }
}
