package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.RemoteException;

import com.google.android.gms.cast.MediaError;

import app.cast.MediaInfo;
import app.cast.media.queue.LoadRequest;
import app.cast.media.queue.QueueItemIdsData;
import app.cast.media.queue.QueueItemsData;

/** The module's media channel (q8) under its named methods; each short method and its named one call each other by default. */
public interface ReceiverMediaControlChannel extends q8 {
    void sendStatus(MediaInfo mediaInfo);

    void sendSessionMessage(String senderId, String message, ResultCallback callback);

    void sendError(String senderId, MediaError error);

    default void sendQueueRequest(String senderId, LoadRequest data) {
        try {
            O1(senderId, data);
        } catch (RemoteException ignored) {
        }
    }

    default void sendLoadRequest(String senderId, QueueItemIdsData data) {
        try {
            p7(senderId, data);
        } catch (RemoteException ignored) {
        }
    }

    default void sendQueueStatus(String senderId, QueueItemsData data) {
        try {
            u8(senderId, data);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    default void u8(String senderId, QueueItemsData data) throws RemoteException {
        sendQueueStatus(senderId, data);
    }

    @Override
    default void p7(String senderId, QueueItemIdsData data) throws RemoteException {
        sendLoadRequest(senderId, data);
    }

    @Override
    default void O1(String senderId, m.g.b.d.c.v.h.v_2 data) throws RemoteException {
        sendQueueRequest(senderId, data instanceof LoadRequest ? (LoadRequest) data : new LoadRequest(data.c.b(), data.d));
    }
}
