package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the binder layer of the cast TV library (play-services-cast-tv, not served), under the names its callers use. */
import android.os.IInterface;
import android.os.RemoteException;

/** The result callback of a message (IMessageResultCallback). */
public interface l2 extends IInterface {
    void reportResult(MessageResult result) throws RemoteException;
}
