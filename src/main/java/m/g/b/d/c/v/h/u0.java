/*
 * Rebuilds a QueueItemsRequestData from a SafeParcel. It validates the header, then reads field 2
 * as a Bundle, 3 as a boxed integer, 4 as a boxed long, 5 as a boxed integer and 6 as a list of
 * integers. Any other id is skipped, and a missing field stays null. After the loop, ensureAtEnd
 * checks that reading stopped at the end.
 */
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
        Integer startIndex = null;
        Long timeoutMs = null;
        Integer count = null;
        ArrayList<Integer> itemIds = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id; the full header is passed on so
            // each reader can find the field's length.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                itemIds = SafeParcelReader.createIntegerList(parcel, header);
                            }
                        } else {
                            count = SafeParcelReader.readIntegerObject(parcel, header);
                        }
                    } else {
                        timeoutMs = SafeParcelReader.readLongObject(parcel, header);
                    }
                } else {
                    startIndex = SafeParcelReader.readIntegerObject(parcel, header);
                }
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field order 2 to 6; the long from id 4 comes before the integer
        // from id 5.
        return new app.cast.media.queue.QueueItemsRequestData(bundle, startIndex, timeoutMs, count, itemIds);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueItemsRequestData[i];
    }
}
