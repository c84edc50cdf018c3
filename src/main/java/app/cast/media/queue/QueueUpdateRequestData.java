/*
 * A parcelable update request. It holds optional update flags, an update time and a list of item
 * ids, all alongside an x_2. The v0 methods return the request id and the k8 value from that x_2.
 * writeToParcel first stores requestData.b() in bundle and then writes fields 2 to 5.
 */
package app.cast.media.queue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import m.g.b.d.c.v.h.t0;
import m.g.b.d.c.v.h.v0;
import m.g.b.d.c.v.h.x_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.cast.tvmessaging.k8;

public class QueueUpdateRequestData extends AbstractSafeParcelable implements v0 {

  public static final Parcelable.Creator<QueueUpdateRequestData> CREATOR = new t0();

  /**
   * Assigned only in writeToParcel; the Bundle constructor passes its argument into x_2 instead of
   * keeping it here.
   */
  public Bundle bundle;
  public x_2 requestData;
  public final Integer updateFlags;
  public final Long updateTime;
  public final List<Integer> itemIds;

  public QueueUpdateRequestData(Bundle bundle, Integer updateFlags,
      Long updateTime, List<Integer> itemIds) {
    this.requestData = new x_2(bundle);
    this.updateFlags = updateFlags;
    this.updateTime = updateTime;
    this.itemIds = itemIds;
  }

  /**
   * The request id for this request.
   */
  @Override
  public long getRequestId() {
    return requestData.b;
  }

  @Override
  public final k8 j() {
    return requestData.d;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Runs before beginObjectHeader, so field 2 reflects the x_2 state at the moment of writing.
    this.bundle = requestData.b();
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 2, this.bundle, false);
    // Because writeNull is false, a null updateFlags, updateTime or itemIds is left out of the
    // parcel rather than written as an empty field.
    SafeParcelWriter.writeIntegerObject(parcel, 3, updateFlags, false);
    SafeParcelWriter.writeLongObject(parcel, 4, updateTime, false);
    SafeParcelWriter.writeIntegerList(parcel, 5, itemIds, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public QueueUpdateRequestData(x_2 requestData, Integer updateFlags,
      Long updateTime, List<Integer> itemIds) {
    this.requestData = requestData;
    this.updateFlags = updateFlags;
    this.updateTime = updateTime;
    this.itemIds = itemIds;
  }
}
