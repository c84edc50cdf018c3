package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IInterface;
import android.os.RemoteException;

import app.cast.media.queue.QueueItemIdsData;
import app.cast.media.queue.QueueItemsData;

/** The media channel of the module (IReceiverMediaControlChannelImpl), as the app calls it: u8 queue items, p7 queue item ids, O1 a stored session. */
public interface q8 extends IInterface {
    void u8(String senderId, QueueItemsData data) throws RemoteException;

    void p7(String senderId, QueueItemIdsData data) throws RemoteException;

    void O1(String senderId, m.g.b.d.c.v.h.v_2 data) throws RemoteException;
}
