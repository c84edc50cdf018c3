/*
 * Decodes a safe-parcel record into a b: it finds the record's end from the header, reads tagged
 * fields into six locals, then builds b from them.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link b} instances from a Parcel.
 */
public final class e0 implements Parcelable.Creator {

    public e0() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // validateObjectHeader returns where this object's data ends, which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Any field absent from the parcel stays null when passed to b.
        Bundle    payload  = null;
        long[]    id       = null;
        String    name     = null;
        m.g.b.d.c.q_2 style   = null;
        Boolean   enabled  = null;
        Boolean   active   = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each header hold the field id; ids 2 to 7 are known, and a
            // repeated id overwrites the earlier value.
            switch (65535 & header) {
                case 2:
                    payload = SafeParcelReader.createBundle(in, header);
                    break;
                case 3:
                    id = SafeParcelReader.createLongArray(in, header);
                    break;
                case 4:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    style = SafeParcelReader.createParcelable(in, header, m.g.b.d.c.q_2.CREATOR);
                    break;
                case 6:
                    enabled = SafeParcelReader.readBooleanObject(in, header);
                    break;
                case 7:
                    active = SafeParcelReader.readBooleanObject(in, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so reading continues past
                    // them.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new b(payload, id, name, style, enabled, active);
    }

    @Override
    public Object[] newArray(int size) {
        return new b[size];
    }
}
