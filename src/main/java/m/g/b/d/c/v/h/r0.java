/*
 * Rebuilds a QueueInsertRequestData from a SafeParcel. It validates the object header and then
 * reads tagged fields until the recorded end position. Field 2 is a Bundle, fields 3, 4 and 5 are
 * boxed integers, field 6 is a boxed long and field 7 is a list built with m_2.CREATOR. Any other
 * id is skipped, and fields that never appear stay null. ensureAtEnd then checks that reading
 * stopped exactly at the end.
 */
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
        Integer insertBefore = null;
        Integer startIndex = null;
        Integer endIndex = null;
        Long timeoutMs = null;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id; the full header is still passed to
            // each reader so it can find the field's length.
            switch (65535 & header) {
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    insertBefore = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 4:
                    startIndex = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 5:
                    endIndex = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    timeoutMs = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 7:
                    items = SafeParcelReader.createTypedList(parcel, header, m.g.b.d.c.m_2.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field order 2 to 7, so adding a field means changing both the switch
        // and this call.
        return new app.cast.media.queue.QueueInsertRequestData(bundle, insertBefore, startIndex, endIndex, timeoutMs, items);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.cast.media.queue.QueueInsertRequestData[i];
    }
}
