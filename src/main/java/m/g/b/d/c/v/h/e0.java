package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link b} instances from a Parcel.
 */
public final class e0 implements Parcelable.Creator {

    public e0() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int length = m.g.b.d.c.t.f.m0(in);
        Bundle    payload  = null;
        long[]    id       = null;
        String    name     = null;
        m.g.b.d.c.q_2 style   = null;
        Boolean   enabled  = null;
        Boolean   active   = null;

        while (in.dataPosition() < length) {
            int header = in.readInt();
            // These ids must match b.writeToParcel: 2 bundle, 3 track ids, 4 name, 5 style, 6
            // enabled, 7 active.
            switch (65535 & header) {
                case 2:
                    payload = m.g.b.d.c.t.f.t(in, header);
                    break;
                case 3:
                    id = m.g.b.d.c.t.f.y(in, header);
                    break;
                case 4:
                    name = m.g.b.d.c.t.f.B(in, header);
                    break;
                case 5:
                    style = m.g.b.d.c.t.f.A(in, header, m.g.b.d.c.q_2.CREATOR);
                    break;
                case 6:
                    enabled = m.g.b.d.c.t.f.a0(in, header);
                    break;
                case 7:
                    active = m.g.b.d.c.t.f.a0(in, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break reading.
                    m.g.b.d.c.t.f.k0(in, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(in, length);
        // Any field missing from the parcel reaches b as null.
        return new b(payload, id, name, style, enabled, active);
    }

    @Override
    public Object[] newArray(int size) {
        return new b[size];
    }
}
