package com.google.android.gms.cast.tv.internal;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.cast.tvmessaging.CastCallback;
import app.cast.tvmessaging.c2;
import app.cast.tvmessaging.d2;
import app.cast.tvmessaging.f2;
import app.cast.tvmessaging.h2;
import app.cast.tvmessaging.k1;
import app.cast.tvmessaging.k2;
import app.cast.tvmessaging.l2;
import app.cast.tvmessaging.w2;
import app.cast.tvmessaging.y2;
import cast.tv.service.CastTvUtils;
import cast.tv.service.CodeEventTask;
import cast.tv.service.EventPostTask;
import cast.tv.service.EventPostWithPayloadTask;
import cast.tv.service.EventTask;
import cast.tv.service.IntEventTask;
import cast.tv.service.PayloadCodeTask;
import m.g.b.d.j.g.m2;

/**
 * The service that the Cast host on the TV binds: the host registers its clients (each with its
 * callback) and hands in the senders' messages; what the receiver sends goes back to every client's
 * callback. Each call of the host runs on the main thread.
 */
public class CastTvHostService extends Service {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.tv.internal.ICastTvHostService";
    public static final String CLIENT_DESCRIPTOR = "com.google.android.gms.cast.tv.internal.ICastTvClient";
    public static final String ANSWER_DESCRIPTOR = "com.google.android.gms.cast.tv.internal.IBooleanCallback";
    private static final String TAG = "CastTvHostService";

    /** The callback that the receiver context holds while this service runs. */
    public final a callback = new a(this);
    private final c binder = new c(this);
    private final Map<Integer, b> clients = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        m.g.b.d.c.v.b.a(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (m.g.b.d.c.v.b.i != null && m.g.b.d.c.v.b.i.f == callback) {
            m.g.b.d.c.v.b.i.f = null;
        }
        super.onDestroy();
    }

    /** The host's callback as the receiver context holds it. */
    public static final class a implements m.g.b.d.c.v.g.a {
        public final CastTvHostService this$0;
        public final CastTvHostService service;

        public a(CastTvHostService service) {
            this.this$0 = service;
            this.service = service;
        }
    }

    /** A client of this service: its callback (a) and what it says of itself (c). */
    public static final class b {
        public final CastCallback a;
        public k1 c;

        public b(CastCallback callback, k1 info) {
            this.a = callback;
            this.c = info;
        }
    }

    /** The service's binder: each call of the host is read and run on the main thread. */
    public static final class c extends m.g.b.d.j.g.a {
        public final CastTvHostService this$0;

        public c(CastTvHostService service) {
            super(DESCRIPTOR);
            this.this$0 = service;
        }

        @Override
        public boolean S0(int code, Parcel data, Parcel reply, int flags) {
            Runnable call;
            switch (code) {
                case 1: {
                    String namespace = data.readString();
                    String senderId = data.readString();
                    String message = data.readString();
                    l2 result = k2.i1(data.readStrongBinder());
                    call = new m.g.b.d.c.v.g.y_2(this, namespace, senderId, message, result, data.readInt());
                    break;
                }
                case 2: {
                    h2 client = d2.a(data, h2.CREATOR);
                    call = new m.g.b.d.c.v.g.x_2(this, client, data.readInt());
                    break;
                }
                case 3: {
                    h2 client = d2.a(data, h2.CREATOR);
                    int id = data.readInt();
                    call = new m.g.b.d.c.v.g.w_2(this, client, id, d2.a(data, c2.CREATOR));
                    break;
                }
                case 4: {
                    int id = data.readInt();
                    call = new m.g.b.d.c.v.g.z_2(this, id, d2.a(data, c2.CREATOR));
                    break;
                }
                case 5:
                    call = new CodeEventTask(this, data.readInt());
                    break;
                case 6: {
                    y2 sender = d2.a(data, y2.CREATOR);
                    call = new IntEventTask(this, sender, data.readInt());
                    break;
                }
                case 7: {
                    w2 sender = d2.a(data, w2.CREATOR);
                    call = new PayloadCodeTask(this, sender, data.readInt());
                    break;
                }
                case 8: {
                    m2 request = d2.a(data, m2.CREATOR);
                    call = new EventPostWithPayloadTask(this, request, answer(data.readStrongBinder()));
                    break;
                }
                case 9:
                    call = new EventPostTask(this, answer(data.readStrongBinder()));
                    break;
                case 10:
                    call = new EventTask(this, answer(data.readStrongBinder()));
                    break;
                default:
                    return false;
            }
            CastTvUtils.mainHandler.post(call);
            reply.writeNoException();
            return true;
        }

        private static f2 answer(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(ANSWER_DESCRIPTOR);
            return local instanceof f2 ? (f2) local : null;
        }
    }

    /** Something the receiver sends to each client. */
    public interface d {
        void a(b host) throws RemoteException;
    }

    /** A holder of this service. */
    public interface e {
    }

    /** Runs what the receiver sends for each client. */
    public static void zza(CastTvHostService service, d action) {
        for (b client : new ArrayList<>(service.clients.values())) {
            try {
                action.a(client);
            } catch (RemoteException e) {
                Log.w(TAG, "Failed to reach a client: " + e.getMessage());
            }
        }
    }

    /** A sender's message that a client relays (the client's id last): to the receiver context. */
    public static void zza(CastTvHostService service, String namespace, String senderId, String message, l2 result, int clientId) {
        m.g.b.d.c.v.b.a(service);
        m.g.b.d.c.v.b.i.onMessage(namespace, senderId, message, result);
    }

    /** A client registers under an id. */
    public static void zza(CastTvHostService service, h2 client, int id) {
        IInterface local = client.a == null ? null : client.a.queryLocalInterface(CLIENT_DESCRIPTOR);
        if (local instanceof CastCallback) {
            service.clients.put(id, new b((CastCallback) local, client.b));
        }
    }

    /** A client says anew what it is. */
    public static void zza(CastTvHostService service, int id, c2 info) {
        b client = service.clients.get(id);
        if (client != null) {
            client.c = info.a;
        }
    }

    /** A client leaves. */
    public static void zza(CastTvHostService service, int id) {
        service.clients.remove(id);
    }

    /** A sender has connected. */
    public static void zza(CastTvHostService service, y2 sender, int clientId) {
        m.g.b.d.c.v.b.a(service);
        m.g.b.d.c.v.b.i.b(sender.a, 1);
    }

    /** A sender has disconnected. */
    public static void zza(CastTvHostService service, w2 sender, int reason) {
        new m.g.b.d.c.v.g.p_2(service, sender.a).run();
    }

    /** Whether the receiver takes a launch request: no launch request checker is set, so it takes each. */
    public static void zza(CastTvHostService service, m2 request, f2 answer) {
        m.g.b.d.r.i<Boolean> check = m.g.b.d.j.h.i4.f(Boolean.TRUE);
        check.h(m.g.b.d.r.k.a, new m.g.b.d.c.v.g.n(service, answer));
        check.f(m.g.b.d.r.k.a, new m.g.b.d.c.v.g.q_2(service, answer));
    }

    /** Answers a client's question with a flag. */
    public static void zza(CastTvHostService service, f2 answer, boolean value) {
        zza(answer, value);
    }

    public static void zza(f2 answer, Boolean value) {
        if (answer == null) {
            return;
        }
        try {
            answer.a(Boolean.TRUE.equals(value));
        } catch (RemoteException e) {
            Log.w(TAG, "Failed to answer: " + e.getMessage());
        }
    }

    public static void zza(f2 answer, Exception error) {
        if (answer == null) {
            return;
        }
        try {
            answer.b(String.valueOf(error));
        } catch (RemoteException e) {
            Log.w(TAG, "Failed to answer: " + e.getMessage());
        }
    }
}
