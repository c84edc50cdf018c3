package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class u0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Integer num = null;
        Long l = null;
        Integer num2 = null;
        ArrayList<Integer> arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 2 to 6 map to the bundle, an int, a long, an int and the Integer list. Others
            // fall to the default branch.
            int i = 65535 & readInt;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                arrayList = SafeParcelReader.createIntegerList(parcel, readInt);
                            }
                        } else {
                            num2 = SafeParcelReader.readIntegerObject(parcel, readInt);
                        }
                    } else {
                        l = SafeParcelReader.readLongObject(parcel, readInt);
                    }
                } else {
                    num = SafeParcelReader.readIntegerObject(parcel, readInt);
                }
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields are passed on as null.
        return new app.cast.media.queue.QueueItemsRequestData(bundle, num, l, num2, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueItemsRequestData[i];
    }
}
