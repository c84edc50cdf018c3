package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import m.g.b.d.c.t.f;

public final class QueueItemIdsCreator implements Parcelable.Creator<QueueItemIdsData> {
  @Override
  public final QueueItemIdsData[] newArray(int size) {
    return new QueueItemIdsData[size];
  }

  @Override
  public final QueueItemIdsData createFromParcel(Parcel parcel) {
    int header = f.m0(parcel);
    ArrayList<Integer> itemIds = null;
    // A missing field 2 leaves requestId at 0, and a missing field 1 leaves itemIds null.
    long requestId = 0;
    while (parcel.dataPosition() < header) {
      int param = parcel.readInt();
      switch (0xFFFF & param) {
        // Ids 1 and 2 match QueueItemIdsData.writeToParcel.
        case 1:
          itemIds = f.x(parcel, param);
          break;
        case 2:
          requestId = f.h0(parcel, param);
          break;
        default:
          f.k0(parcel, param);
          break;
      }
    }
    f.I(parcel, header);
    return new QueueItemIdsData(itemIds, requestId);
  }
}
