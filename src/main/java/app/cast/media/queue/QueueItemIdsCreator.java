/*
 * Rebuilds a QueueItemIdsData from a safe parcel, reading the integer id list from field 1 and the
 * long request id from field 2. Unlike the other readers in this package, its field numbers start
 * at 1. Unknown ids are skipped.
 */
package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class QueueItemIdsCreator implements Parcelable.Creator<QueueItemIdsData> {
  @Override
  public final QueueItemIdsData[] newArray(int size) {
    return new QueueItemIdsData[size];
  }

  @Override
  public final QueueItemIdsData createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList<Integer> itemIds = null;
    // Stays 0 when field 2 is absent, while a missing field 1 leaves itemIds null.
    long requestId = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        case 1:
          itemIds = SafeParcelReader.createIntegerList(parcel, header);
          break;
        case 2:
          requestId = SafeParcelReader.readLong(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new QueueItemIdsData(itemIds, requestId);
  }
}
