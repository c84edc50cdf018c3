package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.cast.media.queue.QueueDataCreator;
import app.cast.tvmessaging.k8;

/** A resume-session request: its request info (c) and the session state (d) to resume. */
public class k extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements v0 {
    public static final Parcelable.Creator<k> CREATOR = new QueueDataCreator();
    public Bundle b;
    public x_2 c;
    public final s_2 d;

    public k(Bundle bundle, s_2 sessionState) {
        this(new x_2(bundle), sessionState);
    }

    public k(x_2 requestInfo, s_2 sessionState) {
        this.c = requestInfo;
        this.d = sessionState;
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
        m.g.b.d.c.t.f.z0(parcel, 3, d, flags, false);
        m.g.b.d.c.t.f.a3(parcel, start);
    }
}
