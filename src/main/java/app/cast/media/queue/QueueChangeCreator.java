/*
 * Rebuilds a QueueChangeData from a safe parcel. Field 2 is the int change type, field 3 is the
 * list of item ids, and field 4 is the optional insertBefore value. Fields with other ids are
 * skipped, and ensureAtEnd checks that reading stopped where the object header said it would.
 */
package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class QueueChangeCreator implements Parcelable.Creator<QueueChangeData> {
  @Override
  public final QueueChangeData[] newArray(int size) {
    return new QueueChangeData[size];
  }

  @Override
  public final QueueChangeData createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults to 0 when field 2 is absent, and toJson reports 0 as INSERT.
    int changeType = 0;
    ArrayList<Integer> itemIds = null;
    // Read as a boxed Integer, so a missing field 4 gives null rather than 0.
    Integer insertBefore = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        case 2:
          changeType = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          itemIds = SafeParcelReader.createIntegerList(parcel, header);
          break;
        case 4:
          insertBefore = SafeParcelReader.readIntegerObject(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new QueueChangeData(changeType, itemIds, insertBefore);
  }
}
