package m.g.b.d.c.v.h;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class s0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Left at 0 when field 2 is absent, while the list stays null when field 1 is absent.
        long j = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int i = 65535 & readInt;
            // Field 1 is the m_2 list and field 2 the long. Anything else goes to the default
            // branch.
            if (i != 1) {
                if (i != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    j = SafeParcelReader.readLong(parcel, readInt);
                }
            } else {
                list = SafeParcelReader.createTypedList(parcel, readInt, m.g.b.d.c.m_2.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new app.cast.media.queue.QueueItemsData(list, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueItemsData[i];
    }
}
