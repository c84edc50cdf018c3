package cast.host;

/*
 * Stand-in (stubs/): the Cast host on the TV, the receiver program that binds the app's
 * CastTvHostService and relays the senders' messages. A host program is not rebuilt: this one binds
 * the service as Android would, registers its client callback, delivers a sender's message on a
 * namespace and records what comes back (the messages to the senders and the results).
 */
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cast.tvmessaging.CastCallback;
import app.cast.tvmessaging.MessageResult;
import app.cast.tvmessaging.ResultMessage;
import app.cast.tvmessaging.a2;
import app.cast.tvmessaging.d2;
import app.cast.tvmessaging.h2;
import app.cast.tvmessaging.k1;
import app.cast.tvmessaging.k2;
import app.cast.tvmessaging.y1;

public final class CastHost implements ServiceConnection {
    /** The id under which this host registers its client. */
    public static final int CLIENT_ID = 1;

    /** What came back to the senders: namespace, sender id, message. */
    public final List<String[]> received = new ArrayList<>();
    /** The results of the delivered messages, in the order they came. */
    public final List<ResultMessage.Status> results = new ArrayList<>();
    private final Client client = new Client();
    private IBinder service;

    /** Binds the app's host service, as the Cast host does. */
    public boolean bind(Context context) {
        return context.bindService(new Intent(context, CastTvHostService.class), this, Context.BIND_AUTO_CREATE);
    }

    public boolean isBound() {
        return service != null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        Parcel data = data();
        d2.c(data, new h2(client, new k1(Collections.emptyList())));
        data.writeInt(CLIENT_ID);
        call(2, data);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /** Delivers a sender's message on a namespace. */
    public void deliver(String namespace, String senderId, String message) {
        Parcel data = data();
        data.writeString(namespace);
        data.writeString(senderId);
        data.writeString(message);
        data.writeStrongBinder(new Results());
        data.writeInt(CLIENT_ID);
        call(1, data);
    }

    private static Parcel data() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CastTvHostService.DESCRIPTOR);
        return data;
    }

    private void call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            service.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** The host's client callback: the receiver's messages to the senders. */
    private final class Client extends m.g.b.d.j.g.a implements CastCallback {
        Client() {
            super(CastTvHostService.CLIENT_DESCRIPTOR);
        }

        @Override
        public void onMessage(String namespace, String senderId, String message) {
            received.add(new String[] {namespace, senderId, message});
        }

        @Override
        public void setListener(y1 listener) {
        }

        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public void setCallback(a2 callback) {
        }
    }

    /** The result of one delivered message. */
    private final class Results extends k2 {
        @Override
        public void reportResult(MessageResult result) {
            results.add(result.message.getStatus());
        }
    }
}
