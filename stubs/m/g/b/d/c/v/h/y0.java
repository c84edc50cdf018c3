package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a session state (s_2) as its writeToParcel writes it: the load request as field 2, the custom data as field 3. */
public final class y0 implements Parcelable.Creator<s_2> {
    @Override
    public s_2 createFromParcel(Parcel parcel) {
        int end = m.g.b.d.c.t.f.m0(parcel);
        m.g.b.d.c.i loadRequest = null;
        String customData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    loadRequest = m.g.b.d.c.t.f.A(parcel, header, m.g.b.d.c.i.CREATOR);
                    break;
                case 3:
                    customData = m.g.b.d.c.t.f.B(parcel, header);
                    break;
                default:
                    m.g.b.d.c.t.f.k0(parcel, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(parcel, end);
        return new s_2(loadRequest, customData);
    }

    @Override
    public s_2[] newArray(int size) {
        return new s_2[size];
    }
}
