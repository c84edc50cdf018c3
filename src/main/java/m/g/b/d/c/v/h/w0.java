package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class w0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Integer num = null;
        Long l = null;
        Integer num2 = null;
        ArrayList list = null;
        Integer num3 = null;
        Boolean bool = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 2 to 8 must match q_2.writeToParcel: bundle, d, e, f_3, g, h, i in that order.
            switch (65535 & readInt) {
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case 3:
                    num = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, readInt);
                    break;
                case 5:
                    num2 = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 6:
                    list = SafeParcelReader.createTypedList(parcel, readInt, m.g.b.d.c.m_2.CREATOR);
                    break;
                case 7:
                    num3 = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 8:
                    bool = SafeParcelReader.readBooleanObject(parcel, readInt);
                    break;
                // Unknown ids go here so the loop keeps reading up to end.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields reach q_2 as null. Only the bundle is turned into an x_2 there.
        return new q_2(bundle, num, l, num2, list, num3, bool);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new q_2[i];
    }
}
