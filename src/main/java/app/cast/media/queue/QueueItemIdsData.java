package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import m.g.b.d.c.t.f;
import m.g.b.d.f.p.q.a;

public final class QueueItemIdsData extends a {

  public static final Parcelable.Creator<QueueItemIdsData> CREATOR = new QueueItemIdsCreator();

  public final List<Integer> itemIds;
  public final long requestId;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = f.S0(parcel, 20293);
    // Ids start at 1 here, unlike the request classes, and QueueItemIdsCreator reads ids 1 and 2
    // to match.
    f.u0(parcel, 1, itemIds, false);
    long id = requestId;
    // This must come directly before writeLong so that the value lands as field 2.
    f.D2(parcel, 2, 8);
    parcel.writeLong(id);
    f.a3(parcel, header);
  }

  public QueueItemIdsData(List<Integer> itemIds, long requestId) {
    this.itemIds = itemIds;
    this.requestId = requestId;
  }
}
