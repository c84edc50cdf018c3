package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class w0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = m.g.b.d.c.t.f.m0(parcel);
        Bundle bundle = null;
        Integer num = null;
        Long l = null;
        Integer num2 = null;
        ArrayList list = null;
        Integer num3 = null;
        Boolean bool = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 2 to 8 must match q_2.writeToParcel: bundle, d, e, f_3, g, h, i in that order.
            switch (65535 & readInt) {
                case 2:
                    bundle = m.g.b.d.c.t.f.t(parcel, readInt);
                    break;
                case 3:
                    num = m.g.b.d.c.t.f.g0(parcel, readInt);
                    break;
                case 4:
                    l = m.g.b.d.c.t.f.i0(parcel, readInt);
                    break;
                case 5:
                    num2 = m.g.b.d.c.t.f.g0(parcel, readInt);
                    break;
                case 6:
                    list = m.g.b.d.c.t.f.F(parcel, readInt, m.g.b.d.c.m_2.CREATOR);
                    break;
                case 7:
                    num3 = m.g.b.d.c.t.f.g0(parcel, readInt);
                    break;
                case 8:
                    bool = m.g.b.d.c.t.f.a0(parcel, readInt);
                    break;
                // Unknown ids go here so the loop keeps reading up to end.
                default:
                    m.g.b.d.c.t.f.k0(parcel, readInt);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(parcel, end);
        // Absent fields reach q_2 as null. Only the bundle is turned into an x_2 there.
        return new q_2(bundle, num, l, num2, list, num3, bool);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new q_2[i];
    }
}
