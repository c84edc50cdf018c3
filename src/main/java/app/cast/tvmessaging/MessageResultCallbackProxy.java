/*
 * Client-side binder proxy for the message result callback: reportResult parcels the MessageResult
 * and sends it one-way under code 1, without waiting for a reply.
 */
package app.cast.tvmessaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MessageResultCallbackProxy extends BinderProxy implements ResultCallback {
  @Override
  public final void reportResult(MessageResult result) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, result);
    transactOneway(1, data);
  }

  public MessageResultCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.libraries.cast.tv.tvlibrary.aidl.IMessageResultCallback");
  }
}
