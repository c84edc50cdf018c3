package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.IInterface;
import android.os.RemoteException;

/** A client's callback for a yes-or-no answer of the receiver (a), or its failure (b). */
public interface f2 extends IInterface {
    void a(boolean answer) throws RemoteException;

    void b(String error) throws RemoteException;
}
