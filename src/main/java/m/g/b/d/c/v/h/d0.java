/*
 * Rebuilds an a from a SafeParcel, using the same ids as a.writeToParcel: 2 for the payload
 * bundle, 3 for the string and 4 for the Boolean. Since a writes with writeNull false, a field
 * that was null when written is absent here and stays null.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link a} instances from a Parcel.
 */
public final class d0 implements Parcelable.Creator {

    public d0() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle  payload    = null;
        String  sessionTag = null;
        Boolean flag = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (65535 & header) {
                case 2:
                    payload = SafeParcelReader.createBundle(in, header);
                    break;
                case 3:
                    sessionTag = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    // Read as a Boolean object rather than a primitive, so an absent field leaves
                    // flag null, giving three states: true, false and unset.
                    flag = SafeParcelReader.readBooleanObject(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new a(payload, sessionTag, flag);
    }

    @Override
    public Object[] newArray(int size) {
        return new a[size];
    }
}
