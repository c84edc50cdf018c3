/*
 * Binder proxy for a receiver media control channel. Each send method takes a fresh parcel from
 * newParcel and writes its arguments in a fixed order: namespace first where there is one, then a
 * parcelable or string, then an optional callback. Each method transacts under its own code: 1, 5,
 * 6, 8, 9 or 12. The remote side decodes by code, so the codes and the write order must stay in
 * step with it.
 */
package app.cast.tvmessaging;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.MediaError;

import app.cast.MediaInfo;
import app.cast.media.queue.LoadRequest;
import app.cast.media.queue.QueueItemIdsData;
import app.cast.media.queue.QueueItemsData;

public final class ReceiverMediaControlChannelProxy2
        extends BinderProxy
        implements ReceiverMediaControlChannel
{
    @Override
    public final void sendStatus(MediaInfo mediaInfo)
    {
        // sendStatus writes no namespace; only the MediaInfo is sent, under code 9.
        Parcel parcel = newParcel();
        ParcelUtils.writeParcelable(parcel, mediaInfo);
        transact(9, parcel);
    }

    @Override
    public final void sendSessionMessage(String namespace,
                                         String data,
                                         ResultCallback callback)
    {
        Parcel parcel = newParcel();
        parcel.writeString(namespace);
        parcel.writeString(data);
        // The callback goes last, after both strings. This is the only method here that sends one.
        ParcelUtils.writeCallback(parcel, callback);
        transact(1, parcel);
    }

    @Override
    public final void sendQueueRequest(String namespace,
                                       LoadRequest queueRequestData)
    {
        Parcel parcel = newParcel();
        parcel.writeString(namespace);
        ParcelUtils.writeParcelable(parcel, queueRequestData);
        transact(12, parcel);
    }

    @Override
    public final void sendError(String namespace,
                                MediaError error)
    {
        Parcel parcel = newParcel();
        parcel.writeString(namespace);
        ParcelUtils.writeParcelable(parcel, error);
        // Code 8 carries the namespace followed by the MediaError.
        transact(8, parcel);
    }

    @Override
    public final void sendLoadRequest(String namespace,
                                      QueueItemIdsData request)
    {
        Parcel parcel = newParcel();
        parcel.writeString(namespace);
        ParcelUtils.writeParcelable(parcel, request);
        transact(5, parcel);
    }

    @Override
    public final void sendQueueStatus(String namespace,
                                      QueueItemsData queueStatusData)
    {
        Parcel parcel = newParcel();
        parcel.writeString(namespace);
        ParcelUtils.writeParcelable(parcel, queueStatusData);
        transact(6, parcel);
    }

    /**
     * The descriptor string names the remote interface and is passed to BinderProxy with the
     * target binder.
     */
    public ReceiverMediaControlChannelProxy2(IBinder target)
    {
        super(target,
              "com.google.android.gms.cast.tv"
                      + ".media.internal.IReceiverMediaControlChannelImpl");
    }
}
