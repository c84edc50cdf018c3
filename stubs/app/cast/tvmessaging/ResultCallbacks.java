package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IBinder;
import android.os.RemoteException;

/** Gives a result callback (l2) under its named type (ResultCallback). */
public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    public static ResultCallback of(l2 callback) {
        if (callback == null || callback instanceof ResultCallback) {
            return (ResultCallback) callback;
        }
        return new ResultCallback() {
            @Override
            public void reportResult(MessageResult result) throws RemoteException {
                callback.reportResult(result);
            }

            @Override
            public IBinder asBinder() {
                return callback.asBinder();
            }
        };
    }
}
