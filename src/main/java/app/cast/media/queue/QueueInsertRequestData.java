/*
 * A parcelable insert request. It holds an optional insertBefore position, start and end indexes,
 * a timeout, and a list of m_2 items, all alongside an x_2. The v0 methods return the request id
 * and the k8 value from that x_2. The two constructors differ only in whether the x_2 is built
 * from a Bundle or passed in directly.
 */
package app.cast.media.queue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import m.g.b.d.c.m_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import m.g.b.d.c.v.h.r0;
import m.g.b.d.c.v.h.v0;
import m.g.b.d.c.v.h.x_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.cast.tvmessaging.k8;

public class QueueInsertRequestData extends AbstractSafeParcelable implements v0 {

  public static final m.g.b.d.c.u.b LOG = new m.g.b.d.c.u.b("QueueInsReqData");

  public static final Parcelable.Creator<QueueInsertRequestData> CREATOR = new r0();

  /**
   * Set only by writeToParcel. The Bundle constructor hands its argument to x_2 without storing it
   * here, so this field stays null until the first write.
   */
  public Bundle bundle;
  public x_2 requestData;
  public final Integer insertBefore;
  public final Integer startIndex;
  public final Integer endIndex;
  public final Long timeoutMs;
  public final List<m_2> items;

  public QueueInsertRequestData(Bundle bundle,
      Integer insertBefore, Integer startIndex, Integer endIndex, Long timeoutMs,
      List<m_2> items) {
    this.requestData = new x_2(bundle);
    this.insertBefore = insertBefore;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.timeoutMs = timeoutMs;
    this.items = items;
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
    // Runs before the header is written, so field 2 carries whatever requestData.b() returns at
    // the moment of writing.
    this.bundle = requestData.b();
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 2, this.bundle, false);
    // writeNull is false for these boxed fields, so a null value is left out of the parcel
    // entirely and a reader sees that field as absent.
    SafeParcelWriter.writeIntegerObject(parcel, 3, insertBefore, false);
    SafeParcelWriter.writeIntegerObject(parcel, 4, startIndex, false);
    SafeParcelWriter.writeIntegerObject(parcel, 5, endIndex, false);
    SafeParcelWriter.writeLongObject(parcel, 6, timeoutMs, false);
    // Each m_2 writes itself as an entry of a typed list; a null list is omitted rather than
    // written as empty.
    SafeParcelWriter.writeTypedList(parcel, 7, items, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public QueueInsertRequestData(x_2 requestData, Integer insertBefore,
      Integer startIndex, Integer endIndex, Long timeoutMs, List<m_2> items) {
    this.requestData = requestData;
    this.insertBefore = insertBefore;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.timeoutMs = timeoutMs;
    this.items = items;
  }
}
