package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates w_2 instances from a Parcel.
 */
public final class c0 implements Parcelable.Creator {

    public c0() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int length = m.g.b.d.c.t.f.m0(in);
        Bundle payload    = null;
        String messageTag = null;
        String message    = null;

        while (in.dataPosition() < length) {
            int header = in.readInt();
            switch (65535 & header) {
                // Unlike the other readers here, the bundle is field 1 and the strings are fields
                // 2 and 3.
                case 1:
                    payload = m.g.b.d.c.t.f.t(in, header);
                    break;
                case 2:
                    messageTag = m.g.b.d.c.t.f.B(in, header);
                    break;
                case 3:
                    message = m.g.b.d.c.t.f.B(in, header);
                    break;
                // Unknown ids are skipped, so extra fields do not break reading.
                default:
                    m.g.b.d.c.t.f.k0(in, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(in, length);
        // A string or the bundle is null when its field is missing.
        return new w_2(payload, messageTag, message);
    }

    @Override
    public Object[] newArray(int size) {
        return new w_2[size];
    }
}
