/*
 * Pairs a list of m_2 items with a long request id. writeToParcel writes them as safe-parcel
 * fields 1 and 2. toJson builds an object with an items array holding each item's m1() result,
 * followed by the requestId.
 */
package app.cast.media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import m.g.b.d.c.m_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import m.g.b.d.c.t.f;
import m.g.b.d.c.v.h.s0;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class QueueItemsData extends AbstractSafeParcelable {

  public static final Parcelable.Creator<QueueItemsData> CREATOR = new s0();

  public final List<m_2> items;
  public final long requestId;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // A null list is omitted because writeNull is false, and each item writes itself as a typed
    // entry.
    SafeParcelWriter.writeTypedList(parcel, 1, items, false);
    long id = requestId;
    f.D2(parcel, 2, 8);
    parcel.writeLong(id);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public QueueItemsData(List<m_2> items, long requestId) {
    this.items = items;
    this.requestId = requestId;
  }

  public final JSONObject toJson() {
    JSONArray jsonItems = new JSONArray();
    // items must not be null: this loop runs outside the try block, so a null list throws
    // NullPointerException instead of returning a partial object.
    for (m_2 item : items) {
      jsonItems.put(item.m1());
    }
    JSONObject data = new JSONObject();
    try {
      data.put("items", jsonItems);
      data.put("requestId", requestId);
    } catch (JSONException ex) {
      // Do nothing.
    }
    // If a JSONException occurs, the result holds only the keys put before the failure.
    return data;
  }
}
