package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link a} instances from a Parcel.
 */
public final class d0 implements Parcelable.Creator {

    public d0() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int length = m.g.b.d.c.t.f.m0(in);
        Bundle  payload    = null;
        String  sessionTag = null;
        Boolean flag = null;

        while (in.dataPosition() < length) {
            int header = in.readInt();
            // These ids must match a.writeToParcel: 2 bundle, 3 tag, 4 flag. Unknown ids are
            // skipped.
            switch (65535 & header) {
                case 2:
                    payload = m.g.b.d.c.t.f.t(in, header);
                    break;
                case 3:
                    sessionTag = m.g.b.d.c.t.f.B(in, header);
                    break;
                case 4:
                    flag = m.g.b.d.c.t.f.a0(in, header);
                    break;
                default:
                    m.g.b.d.c.t.f.k0(in, header);
                    break;
            }
        }
        m.g.b.d.c.t.f.I(in, length);
        // Missing fields stay null. A parcel without field 2 gives a a null bundle.
        return new a(payload, sessionTag, flag);
    }

    @Override
    public Object[] newArray(int size) {
        return new a[size];
    }
}
