package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import m.g.b.d.c.t.f;

public final class QueueChangeCreator implements Parcelable.Creator<QueueChangeData> {
  @Override
  public final QueueChangeData[] newArray(int size) {
    return new QueueChangeData[size];
  }

  @Override
  public final QueueChangeData createFromParcel(Parcel parcel) {
    int header = f.m0(parcel);
    // If field 2 is missing, changeType stays 0, which toJson reports as INSERT.
    int changeType = 0;
    ArrayList<Integer> itemIds = null;
    Integer insertBefore = null;
    while (parcel.dataPosition() < header) {
      int param = parcel.readInt();
      // Ids 2 to 4 mirror QueueChangeData.writeToParcel; any other id takes the default branch.
      switch (0xFFFF & param) {
        case 2:
          changeType = f.f0(parcel, param);
          break;
        case 3:
          itemIds = f.x(parcel, param);
          break;
        case 4:
          insertBefore = f.g0(parcel, param);
          break;
        default:
          f.k0(parcel, param);
          break;
      }
    }
    f.I(parcel, header);
    return new QueueChangeData(changeType, itemIds, insertBefore);
  }
}
