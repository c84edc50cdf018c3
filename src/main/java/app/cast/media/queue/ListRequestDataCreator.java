/*
 * Decodes a safe-parcel object into an f0. Field 2 is read as a Bundle and field 3 as an integer
 * list, and both are passed to the f0 constructor. A field that is not in the parcel leaves its
 * value null, and a field with any other id is skipped.
 */
package app.cast.media.queue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import m.g.b.d.c.v.h.f0;

public final class ListRequestDataCreator implements Parcelable.Creator<f0> {
  @Override
  public final f0[] newArray(int size) {
    return new f0[size];
  }

  @Override
  public final f0 createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Bundle requestData = null;
    ArrayList<Integer> itemIds = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header are the field id; the full header is still passed to each
      // reader helper so it can find the field's length.
      switch (0xFFFF & header) {
        case 2:
          requestData = SafeParcelReader.createBundle(parcel, header);
          break;
        case 3:
          itemIds = SafeParcelReader.createIntegerList(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if the read position is not exactly at the end recorded by the object header, which
    // rejects a truncated or malformed object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new f0(requestData, itemIds);
  }
}
