/*
 * Rebuilds a QueueUpdateRequestData from a SafeParcel. It validates the header, then reads field 2
 * as a Bundle, 3 as a boxed integer, 4 as a boxed long and 5 as a list of integers, skipping any
 * other id. Fields that never appear stay null. ensureAtEnd then checks that reading stopped at
 * the object's end.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class t0 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Integer updateFlags = null;
        Long updateTime = null;
        ArrayList<Integer> itemIds = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id; the whole header goes to each
            // reader for the field length.
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId != 3) {
                if (fieldId != 4) {
                    if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Builds a fresh ArrayList of Integer from the field's data.
                        itemIds = SafeParcelReader.createIntegerList(parcel, header);
                    }
                } else {
                    updateTime = SafeParcelReader.readLongObject(parcel, header);
                }
            } else {
                updateFlags = SafeParcelReader.readIntegerObject(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new app.cast.media.queue.QueueUpdateRequestData(bundle, updateFlags, updateTime, itemIds);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueUpdateRequestData[i];
    }
}
