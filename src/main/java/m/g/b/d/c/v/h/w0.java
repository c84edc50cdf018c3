/*
 * Rebuilds a q_2 from a SafeParcel. It validates the header, then reads field 2 as a Bundle, 3 and
 * 5 as boxed integers, 4 as a boxed long, 6 as a list built with m_2.CREATOR, 7 as a boxed integer
 * and 8 as a boxed boolean. These are the ids q_2.writeToParcel uses. Any other id is skipped, and
 * a missing field stays null.
 */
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
        Integer currentItemId = null;
        Long currentTime = null;
        Integer jump = null;
        ArrayList items = null;
        Integer repeatMode = null;
        Boolean shuffle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id; the whole header is passed to each
            // reader so it can find the field's length.
            switch (65535 & header) {
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    currentItemId = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 4:
                    currentTime = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    jump = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    items = SafeParcelReader.createTypedList(parcel, header, m.g.b.d.c.m_2.CREATOR);
                    break;
                case 7:
                    repeatMode = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 8:
                    shuffle = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Calls the Bundle constructor, so a fresh x_2 is decoded from the Bundle for the request
        // id, custom data and handler.
        return new q_2(bundle, currentItemId, currentTime, jump, items, repeatMode, shuffle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new q_2[i];
    }
}
