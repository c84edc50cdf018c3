/*
 * Rebuilds a w_2 from a SafeParcel holding a bundle and two strings. Unlike the other creators
 * here, it reads the bundle from field id 1 and the strings from ids 2 and 3. A writer must use
 * these same ids, or the values come back null.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates w_2 instances from a Parcel.
 */
public final class c0 implements Parcelable.Creator {

    public c0() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle payload    = null;
        String messageTag = null;
        String message    = null;

        // Fields may come in any order, and a repeated id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (65535 & header) {
                case 1:
                    payload = SafeParcelReader.createBundle(in, header);
                    break;
                case 2:
                    messageTag = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    message = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new w_2(payload, messageTag, message);
    }

    @Override
    public Object[] newArray(int size) {
        return new w_2[size];
    }
}
