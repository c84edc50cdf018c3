package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Bundle;
import android.os.Parcel;

import app.cast.tvmessaging.StoreSessionHandler;
import app.cast.tvmessaging.k8;

/** A store-session request: its request info (c) and the handler that stores the session by default (f_3). */
public class u_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements v0 {
    public Bundle b;
    public x_2 c;
    public final StoreSessionHandler f_3;

    public u_2(x_2 requestInfo, StoreSessionHandler handler) {
        this.c = requestInfo;
        this.f_3 = handler;
    }

    @Override
    public long getRequestId() {
        return c.b;
    }

    @Override
    public final k8 j() {
        return c.d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.b = c.b();
        int start = m.g.b.d.c.t.f.S0(parcel, 20293);
        m.g.b.d.c.t.f.o0(parcel, 2, this.b, false);
        m.g.b.d.c.t.f.a3(parcel, start);
    }
}
