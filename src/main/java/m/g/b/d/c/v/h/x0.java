/*
 * Rebuilds an r_2 from a SafeParcel. It validates the header, then reads field 2 as a Bundle, 3 as
 * a primitive int, 4 and 5 as boxed longs, and skips any other id. These are the ids
 * r_2.writeToParcel uses.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class x0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Long currentTime = null;
        Long relativeTime = null;
        // Starts at 0 because the int field has no null; if id 3 is absent, the r_2 gets a resume
        // state of 0.
        int resumeState = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId != 3) {
                if (fieldId != 4) {
                    if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        relativeTime = SafeParcelReader.readLongObject(parcel, header);
                    }
                } else {
                    currentTime = SafeParcelReader.readLongObject(parcel, header);
                }
            } else {
                // Read with readInt, not as a boxed value, to match the plain writeInt in r_2.
                resumeState = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new r_2(bundle, resumeState, currentTime, relativeTime);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new r_2[i];
    }
}
