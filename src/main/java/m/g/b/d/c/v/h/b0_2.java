/*
 * Rebuilds a v_2 from a SafeParcel: field id 2 gives the payload bundle, field id 3 an s_2 built
 * by s_2.CREATOR, and other ids are skipped. A field that is not present stays null when handed to
 * the v_2 constructor.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates v_2 instances from a Parcel.
 */
public final class b0_2 implements Parcelable.Creator {

    public b0_2() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle      payload = null;
        s_2 request = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (65535 & header) {
                case 2:
                    payload = SafeParcelReader.createBundle(in, header);
                    break;
                case 3:
                    request = SafeParcelReader.createParcelable(in, header, s_2.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end position recorded by the header.
        SafeParcelReader.ensureAtEnd(in, end);
        return new v_2(payload, request);
    }

    @Override
    public Object[] newArray(int size) {
        return new v_2[size];
    }
}
