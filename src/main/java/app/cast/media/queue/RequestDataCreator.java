/*
 * Decodes a safe-parcel object into a c. Field 2 is read as a Bundle, field 3 as an int item
 * count, and fields 4 and 5 as boxed start indexes. Unknown ids are skipped, and ensureAtEnd
 * checks that reading stopped at the end recorded by the object header.
 */
package app.cast.media.queue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import m.g.b.d.c.v.h.c;

public final class RequestDataCreator implements Parcelable.Creator<c> {
  @Override
  public final c[] newArray(int size) {
    return new c[size];
  }

  @Override
  public final c createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Bundle requestData = null;
    // A primitive, so a missing field 3 gives 0, while missing fields 4 and 5 give null.
    int itemCount = 0;
    Integer positiveStartIndex = null;
    Integer negativeStartIndex = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        case 2:
          requestData = SafeParcelReader.createBundle(parcel, header);
          break;
        case 3:
          itemCount = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          // Fields 4 and 5 are read independently, so a parcel can set one, both or neither of
          // them.
          positiveStartIndex = SafeParcelReader.readIntegerObject(parcel, header);
          break;
        case 5:
          negativeStartIndex = SafeParcelReader.readIntegerObject(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new c(requestData, itemCount, positiveStartIndex, negativeStartIndex);
  }
}
