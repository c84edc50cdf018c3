/*
 * Declares a remote callback interface with four named methods for messages, a listener, an
 * enabled flag and a callback. Each short-named default method forwards its arguments unchanged to
 * one named method, so an implementer only needs to supply the named four.
 */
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

    default void B0(String namespace, String senderId, String message) throws RemoteException {
        onMessage(namespace, senderId, message);
    }

    default void P(y1 event) throws RemoteException {
        setListener(event);
    }

    default void R0(boolean enabled) throws RemoteException {
        setEnabled(enabled);
    }

    default void w3(a2 callback) throws RemoteException {
        setCallback(callback);
    }
}
