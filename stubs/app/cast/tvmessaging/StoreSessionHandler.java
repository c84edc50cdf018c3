package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IInterface;
import android.os.RemoteException;

/** The default store-session handler (IStoreSessionDefaultHandler); j() gives its answer as u0. */
public interface StoreSessionHandler extends IInterface {
    StatusErrorParcel fetchDefaultSession() throws RemoteException;

    default u0 j() throws RemoteException {
        return new u0(fetchDefaultSession());
    }
}
