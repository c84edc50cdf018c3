package m.g.b.d.j.g;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Stand-in (stubs/): the binder stub base of the cast TV library (play-services-cast-tv, not
 * served). It answers transactions for one interface descriptor through S0; a call within this
 * process gets the object itself from queryLocalInterface.
 */
public class a extends Binder implements IInterface {
    public a(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; false when the code is not known. */
    public boolean S0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return S0(code, data, reply, flags);
    }
}
