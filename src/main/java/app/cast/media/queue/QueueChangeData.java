/*
 * A safe-parcel record of a queue change, held in final fields: a numeric change type, the ids of
 * the affected items, and an optional insertBefore position. writeToParcel writes fields 2 to 4 in
 * the layout that QueueChangeCreator reads back. toJson turns the type code into its name for a
 * JSON message.
 */
package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import m.g.b.d.c.t.f;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueueChangeData extends AbstractSafeParcelable {

  public static final Parcelable.Creator<QueueChangeData> CREATOR = new QueueChangeCreator();

  public final int changeType;
  public final List<Integer> itemIds;
  public final Integer insertBefore;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    int type = changeType;
    f.D2(parcel, 2, 4);
    // Written as a raw int right after the header call, because QueueChangeCreator reads field 2
    // with SafeParcelReader.readInt.
    parcel.writeInt(type);
    SafeParcelWriter.writeIntegerList(parcel, 3, itemIds, false);
    SafeParcelWriter.writeIntegerObject(parcel, 4, insertBefore, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public QueueChangeData(int changeType, List<Integer> itemIds, Integer insertBefore) {
    this.changeType = changeType;
    this.itemIds = itemIds;
    this.insertBefore = insertBefore;
  }

  public final JSONObject toJson() {
    JSONObject data = new JSONObject();
    try {
      int c = this.changeType;
      // Maps 0 to INSERT, 1 to REMOVE, 2 to ITEMS_CHANGE, 3 to UPDATE and 4 to NO_CHANGE. Any
      // other code yields null, and putOpt then skips the key, so a changeType of 7 produces no
      // changeType entry.
      data.putOpt("changeType",
          c != 0 ? (c != 1 ? (c != 2 ? (c != 3 ? (c != 4 ? null : "NO_CHANGE") : "UPDATE")
              : "ITEMS_CHANGE") : "REMOVE") : "INSERT");
      // Left out of the JSON when insertBefore is null.
      data.putOpt("insertBefore", insertBefore);
      data.putOpt("itemIds", cast.tv.service.CastTvUtils.toJsonArray(itemIds));
    } catch (JSONException ex) {
      // Do nothing.
    }
    // After a JSONException, the result holds only the keys added before the failure.
    return data;
  }
}
