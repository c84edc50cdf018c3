package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates v_2 instances from a Parcel.
 */
public final class b0_2 implements Parcelable.Creator {

    public b0_2() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int length = m.g.b.d.c.t.f.m0(in);
        Bundle      payload = null;
        s_2 request = null;

        while (in.dataPosition() < length) {
            int header = in.readInt();
            // The low 16 bits of the header are the field id. Unknown ids are skipped.
            switch (65535 & header) {
                case 2:
                    payload = m.g.b.d.c.t.f.t(in, header);
                    break;
                case 3:
                    // Field 3 is read with s_2.CREATOR, so the writer must put an s_2 there.
                    request = m.g.b.d.c.t.f.A(in, header, s_2.CREATOR);
                    break;
                default:
                    m.g.b.d.c.t.f.k0(in, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(in, length);
        // Either value is null when its field is missing from the parcel.
        return new v_2(payload, request);
    }

    @Override
    public Object[] newArray(int size) {
        return new v_2[size];
    }
}
