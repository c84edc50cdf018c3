package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a set-playback-rate request (t_2) as its writeToParcel writes it: fields 1 to 3. */
public final class z0 implements Parcelable.Creator<t_2> {
    @Override
    public t_2 createFromParcel(Parcel parcel) {
        int end = m.g.b.d.c.t.f.m0(parcel);
        Bundle bundle = null;
        Double rate = null;
        Double relativeRate = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    bundle = m.g.b.d.c.t.f.t(parcel, header);
                    break;
                case 2:
                    rate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                case 3:
                    relativeRate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    m.g.b.d.c.t.f.k0(parcel, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(parcel, end);
        return new t_2(bundle, rate, relativeRate);
    }

    @Override
    public t_2[] newArray(int size) {
        return new t_2[size];
    }
}
