/*
 * Binder proxy that asks the remote store-session handler for its default session using code 1 and
 * an empty request parcel. It reads the reply as a StatusErrorParcel.
 */
package app.cast.tvmessaging;

import android.os.IBinder;
import android.os.Parcel;

public final class StoreSessionHandlerProxy
        extends BinderProxy
        implements StoreSessionHandler
{

    @Override
    public final StatusErrorParcel fetchDefaultSession()
    {
        Parcel reply = transactForResult(1, newParcel());
        StatusErrorParcel result =
                ParcelUtils.readParcelable(reply, StatusErrorParcel.CREATOR);
        // The reply is recycled only after readParcelable has finished reading from it.
        reply.recycle();
        return result;
    }

    public StoreSessionHandlerProxy(IBinder target)
    {
        super(target,
              "com.google.android.gms.cast.tv"
                      + ".media.internal.IStoreSessionDefaultHandler");
    }
}
