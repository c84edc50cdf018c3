package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class u0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = m.g.b.d.c.t.f.m0(parcel);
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
                                m.g.b.d.c.t.f.k0(parcel, readInt);
                            } else {
                                arrayList = m.g.b.d.c.t.f.x(parcel, readInt);
                            }
                        } else {
                            num2 = m.g.b.d.c.t.f.g0(parcel, readInt);
                        }
                    } else {
                        l = m.g.b.d.c.t.f.i0(parcel, readInt);
                    }
                } else {
                    num = m.g.b.d.c.t.f.g0(parcel, readInt);
                }
            } else {
                bundle = m.g.b.d.c.t.f.t(parcel, readInt);
            }
        }
        m.g.b.d.c.t.f.I(parcel, end);
        // Absent fields are passed on as null.
        return new app.cast.media.queue.QueueItemsRequestData(bundle, num, l, num2, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueItemsRequestData[i];
    }
}
