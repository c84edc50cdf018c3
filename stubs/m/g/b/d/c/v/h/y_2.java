package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.cast.tvmessaging.k8;

/** A media command that carries only its request info (c): play, pause, stop, play again, skip ad, get item ids. */
public class y_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements v0 {
    public static final Parcelable.Creator<y_2> CREATOR = new a1();
    public Bundle b;
    public x_2 c;

    public y_2(Bundle bundle) {
        this(new x_2(bundle));
    }

    public y_2(x_2 requestInfo) {
        this.c = requestInfo;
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
