/*
 * A parcelable request for queue items by position or by id. It holds an optional start index, a
 * timeout, a count and a list of item ids, all alongside an x_2. The v0 methods return the request
 * id and the k8 value from that x_2. One constructor builds the x_2 from a Bundle and the other
 * takes an existing one; either way, the bundle field is filled only when writing.
 */
package app.cast.media.queue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import m.g.b.d.c.v.h.u0;
import m.g.b.d.c.v.h.v0;
import m.g.b.d.c.v.h.x_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.cast.tvmessaging.k8;

public class QueueItemsRequestData extends AbstractSafeParcelable implements v0 {

  public static final Parcelable.Creator<QueueItemsRequestData> CREATOR
      = new u0();

  /**
   * Null until writeToParcel runs, because neither constructor assigns it.
   */
  public Bundle bundle;
  public x_2 requestData;
  public final Integer startIndex;
  public final Long timeoutMs;
  public final Integer count;
  public final List<Integer> itemIds;

  public QueueItemsRequestData(Bundle bundle, Integer startIndex, Long timeoutMs,
      Integer count, List<Integer> itemIds) {
    this.requestData = new x_2(bundle);
    this.startIndex = startIndex;
    this.timeoutMs = timeoutMs;
    this.count = count;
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
    // Must come before the header is written, so that field 2 carries the result of
    // requestData.b() at write time.
    this.bundle = requestData.b();
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 2, this.bundle, false);
    // Null boxed values are skipped because writeNull is false, so a reader sees a missing
    // startIndex, timeoutMs or count as absent.
    SafeParcelWriter.writeIntegerObject(parcel, 3, startIndex, false);
    SafeParcelWriter.writeLongObject(parcel, 4, timeoutMs, false);
    SafeParcelWriter.writeIntegerObject(parcel, 5, count, false);
    // The ids go last, as field 6; a null list writes nothing.
    SafeParcelWriter.writeIntegerList(parcel, 6, itemIds, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public QueueItemsRequestData(x_2 requestData, Integer startIndex, Long timeoutMs,
      Integer count, List<Integer> itemIds) {
    this.requestData = requestData;
    this.startIndex = startIndex;
    this.timeoutMs = timeoutMs;
    this.count = count;
    this.itemIds = itemIds;
  }
}
