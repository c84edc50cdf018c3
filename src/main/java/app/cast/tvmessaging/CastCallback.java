package app.cast.tvmessaging;

import android.os.IInterface;
import android.os.RemoteException;

import app.cast.tvmessaging.a2;
import app.cast.tvmessaging.y1;

public interface CastCallback extends IInterface {
    void onMessage(String namespace, String senderId, String message) throws RemoteException;

    void setListener(y1 listener) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void setCallback(a2 callback) throws RemoteException;
}
