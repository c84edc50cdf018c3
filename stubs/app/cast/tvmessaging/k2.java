package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the binder layer of the cast TV library (play-services-cast-tv, not served), under the names its callers use. */
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The result callback's stub: i1() gives the callback behind a binder. */
public abstract class k2 extends a implements ResultCallback {
    public static final String DESCRIPTOR = "com.google.android.libraries.cast.tv.tvlibrary.aidl.IMessageResultCallback";

    public k2() {
        super(DESCRIPTOR);
    }

    public static l2 i1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof l2) {
            return (l2) local;
        }
        return new MessageResultCallbackProxy(binder);
    }

    @Override
    public final boolean S0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        reportResult(d2.a(data, MessageResult.CREATOR));
        return true;
    }
}
