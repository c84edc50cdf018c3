/*
 * Client-side proxy that sends UmaEventSink calls over an IBinder under the IUmaEventSink
 * descriptor; postEvent writes the event into a parcel from obtainData and transacts it.
 */
package cast.tv.service;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.tvmessaging.BinderProxy;
import app.cast.tvmessaging.ParcelHelper;
import app.cast.tvmessaging.y1;

public final class UmaEventSinkProxy extends BinderProxy implements UmaEventSink {
  public UmaEventSinkProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.tv.internal.IUmaEventSink");
  }

  @Override
  public final void postEvent(y1 event) {
    Parcel parcel = obtainData();
    ParcelHelper.writeParcelable(parcel, event);
    // Transaction code 1.
    transactAndReadException(1, parcel);
  }
}
