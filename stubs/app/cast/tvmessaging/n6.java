package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.RemoteException;

import com.google.android.gms.cast.MediaError;

/**
 * The module's CAC channel (IReceiverCacChannelImpl, MediaEventCallback under its named methods):
 * L0 a sender's message, Z0 a success response, h0 an error response.
 */
public interface n6 extends MediaEventCallback {
    void L0(String senderId, String message, l2 callback) throws RemoteException;

    void Z0(String senderId, long requestId) throws RemoteException;

    void h0(String senderId, MediaError error) throws RemoteException;

    @Override
    default void onError(String senderId, MediaError error) {
        try {
            h0(senderId, error);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    default void onMessage(String senderId, String message, ResultCallback callback) {
        try {
            L0(senderId, message, callback);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    default void onTimeUpdate(String senderId, long requestId) {
        try {
            Z0(senderId, requestId);
        } catch (RemoteException ignored) {
        }
    }
}
