package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class r0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Long l = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id. Ids 3 to 5 are ints, 6 a long and 7
            // the m_2 list.
            switch (65535 & readInt) {
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case 3:
                    num = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 4:
                    num2 = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 5:
                    num3 = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 6:
                    l = SafeParcelReader.readLongObject(parcel, readInt);
                    break;
                case 7:
                    list = SafeParcelReader.createTypedList(parcel, readInt, m.g.b.d.c.m_2.CREATOR);
                    break;
                // Any id not listed here goes to the default branch instead of ending the loop.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields never seen in the parcel reach the constructor as null.
        return new app.cast.media.queue.QueueInsertRequestData(bundle, num, num2, num3, l, list);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueInsertRequestData[i];
    }
}
