/*
 * Pairs a list of integer item ids with a long request id and writes them as safe-parcel fields 1
 * and 2, in the layout that QueueItemIdsCreator reads back.
 */
package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import m.g.b.d.c.t.f;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class QueueItemIdsData extends AbstractSafeParcelable {

  public static final Parcelable.Creator<QueueItemIdsData> CREATOR = new QueueItemIdsCreator();

  public final List<Integer> itemIds;
  public final long requestId;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeIntegerList(parcel, 1, itemIds, false);
    long id = requestId;
    f.D2(parcel, 2, 8);
    // QueueItemIdsCreator reads field 2 with readLong, so this write must stay a long.
    parcel.writeLong(id);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public QueueItemIdsData(List<Integer> itemIds, long requestId) {
    this.itemIds = itemIds;
    this.requestId = requestId;
  }
}
