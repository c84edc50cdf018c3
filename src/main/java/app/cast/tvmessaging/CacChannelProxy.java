/*
 * Client-side Binder proxy for a receiver CAC channel. Each method packs its arguments into a
 * fresh parcel in a fixed order and sends it through BinderProxy under its own transaction code: 3
 * for requests and 4 for plain messages.
 */
package app.cast.tvmessaging;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.media.queue.StringPairRequest;

public final class CacChannelProxy
        extends BinderProxy
        implements CacChannelInterface
{
    @Override
    public final void sendCacRequest(String namespace,
                                     StringPairRequest request,
                                     ResultCallback callback)
    {
        // The write order must match what the remote side reads for code 3: namespace, then
        // request, then callback.
        Parcel parcel = newParcel();
        parcel.writeString(namespace);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeCallback(parcel, callback);
        transact(3, parcel);
    }

    @Override
    public final void sendCacMessage(String namespace,
                                     String message)
    {
        Parcel parcel = newParcel();
        parcel.writeString(namespace);
        parcel.writeString(message);
        transact(4, parcel);
    }

    /**
     * The descriptor string names the remote interface and is handed to BinderProxy together with
     * the target binder.
     */
    public CacChannelProxy(IBinder target)
    {
        super(target,
              "com.google.android.gms.cast.tv"
                      + ".cac.internal.IReceiverCacChannel");
    }
}
