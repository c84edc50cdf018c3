/*
 * Decodes a safe-parcel object into a k. Field 2 is read as a Bundle and field 3 as a nested s_2
 * object. Fields with other ids are skipped, and either value stays null when its field is
 * missing.
 */
package app.cast.media.queue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import m.g.b.d.c.v.h.k;
import m.g.b.d.c.v.h.s_2;

public final class QueueDataCreator implements Parcelable.Creator<k> {
  @Override
  public final k[] newArray(int size) {
    return new k[size];
  }

  @Override
  public final k createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Bundle header2 = null;
    s_2 requestData = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        case 2:
          header2 = SafeParcelReader.createBundle(parcel, header);
          break;
        case 3:
          // The nested object is decoded by s_2.CREATOR, so the layout of its fields is set by s_2
          // rather than by this reader.
          requestData = SafeParcelReader.createParcelable(parcel, header,
              s_2.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new k(header2, requestData);
  }
}
