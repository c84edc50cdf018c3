package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates y_2 instances from a Parcel.
 */
public final class a1 implements Parcelable.Creator {

    public a1() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int length = m.g.b.d.c.t.f.m0(in);
        Bundle payload = null;

        while (in.dataPosition() < length) {
            int header = in.readInt();
            // The low 16 bits of the header are the field id. For example, header 0x00040002 is
            // field 2.
            switch (65535 & header) {
                case 2:
                    payload = m.g.b.d.c.t.f.t(in, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break reading.
                    m.g.b.d.c.t.f.k0(in, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(in, length);
        // If field 2 never appears, the y_2 receives a null bundle.
        return new y_2(payload);
    }

    @Override
    public Object[] newArray(int size) {
        return new y_2[size];
    }
}
