/*
 * Holds the request id, custom data and k8 that each request class in this package keeps in its c
 * field. It converts them to and from a Bundle: b() writes the id, the custom data as text and the
 * handler's binder, and the Bundle constructor reads them back. a builds an instance from JSON.
 * getRequestId and j return the stored id and handler.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import app.cast.tvmessaging.k8;
import m.g.b.d.j.g.m8;

import org.json.JSONObject;

public final class x_2 implements v0 {
    public final JSONObject c;
    public k8 d;
    public long b;

    public x_2(Bundle bundle) {
        // A missing "requestId" key gives 0, and a missing binder gives a null handler through
        // fromBinder.
        this(bundle.getLong("requestId"), m.g.b.d.c.u.a.a(bundle.getString("customData")), fromBinder(bundle.getBinder("defaultHandler")));
    }

    @Override
    public final long getRequestId() {
        return this.b;
    }

    /**
     * Only keys with values are written: "customData" is left out when c is null, and
     * "defaultHandler" is left out when d is null, so a read back gives null for each.
     */
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putLong("requestId", this.b);
        if (this.c != null) {
            bundle.putString("customData", this.c.toString());
        }
        if (this.d != null) {
            bundle.putBinder("defaultHandler", this.d.asBinder());
        }
        return bundle;
    }

    @Override // m.g.b.d.c.v.h.v0
    public final k8 j() {
        return this.d;
    }

    // Uses the local handler when the binder lives in this process, otherwise wraps it in a proxy
    private static k8 fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.tv.media.internal.IDefaultCommandHandler");
        if (local instanceof k8) {
            return (k8) local;
        }
        return new m8(binder);
    }

    /**
     * optLong gives 0 when "requestId" is missing, and optJSONObject gives null when "customData"
     * is missing or is not an object. JSON has no way to carry a binder, so the handler is null.
     */
    public static x_2 a(JSONObject json) {
        return new x_2(json.optLong("requestId"), json.optJSONObject("customData"), null);
    }

    public x_2(long requestId, JSONObject customData, k8 handler) {
        this.b = requestId;
        this.c = customData;
        this.d = handler;
    }
}
