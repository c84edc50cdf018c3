/*
 * Rebuilds a y_2 from a SafeParcel. It reads the object header, keeps only the bundle stored under
 * field id 2 and skips every other field. It then passes that bundle to the y_2 constructor, or
 * null if field 2 is absent.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates y_2 instances from a Parcel.
 */
public final class a1 implements Parcelable.Creator {

    public a1() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle payload = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each header hold the field id.
            switch (65535 & header) {
                case 2:
                    payload = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new y_2(payload);
    }

    @Override
    public Object[] newArray(int size) {
        return new y_2[size];
    }
}
