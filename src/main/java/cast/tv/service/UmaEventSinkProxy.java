package cast.tv.service;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.tvmessaging.b0_2;
import app.cast.tvmessaging.d2;
import app.cast.tvmessaging.y1;

public final class UmaEventSinkProxy extends b0_2 implements UmaEventSink {
  public UmaEventSinkProxy(IBinder binder) {
    // The descriptor must match the one the remote side checks.
    super(binder, "com.google.android.gms.cast.tv.internal.IUmaEventSink");
  }

  @Override
  public final void postEvent(y1 event) {
    Parcel parcel = S0();
    d2.c(parcel, event);
    // Transaction code 1.
    r1(1, parcel);
  }
}
