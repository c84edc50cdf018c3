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
        Long l = null;
        Long l2 = null;
        // Stays 0 when field 3 is missing, since r_2 keeps d as a primitive int.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 2 to 5 must match what r_2 writes. Other ids go to the default branch.
            int i2 = 65535 & readInt;
            if (i2 == 2) {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            } else if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        l2 = SafeParcelReader.readLongObject(parcel, readInt);
                    }
                } else {
                    l = SafeParcelReader.readLongObject(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new r_2(bundle, i, l, l2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new r_2[i];
    }
}
