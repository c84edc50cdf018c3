/*
 * Rebuilds a QueueItemsData from a SafeParcel: field 1 is a list built with m_2.CREATOR and field
 * 2 is a primitive long request id. Other ids are skipped. A missing request id stays 0, and a
 * missing list stays null.
 */
package m.g.b.d.c.v.h;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class s0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long requestId = 0;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    requestId = SafeParcelReader.readLong(parcel, header);
                }
            } else {
                items = SafeParcelReader.createTypedList(parcel, header, m.g.b.d.c.m_2.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the items first and the request id second.
        return new app.cast.media.queue.QueueItemsData(items, requestId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueItemsData[i];
    }
}
