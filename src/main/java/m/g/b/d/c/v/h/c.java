package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.cast.tvmessaging.k8;

public class c extends m.g.b.d.f.p.q.a implements v0 {

    public static final Parcelable.Creator<c> CREATOR =
            new app.cast.media.queue.RequestDataCreator();

    public Bundle b;

    public x_2 c;

    public final int d;

    public final Integer e;

    public final Integer f_3;

    /**
     * Internal constructor, called from {@link g0}.
     *
     * @param payload  the payload bundle.
     * @param index the value written as field 3; must not be null.
     * @param min the value written as field 4.
     * @param limit the value written as field 5.
     */
    public c(Bundle  payload,
             Integer index,
             Integer min,
             Integer limit) {
        this.c = new x_2(payload);
        // The index is unboxed here, so a null index throws NullPointerException before any write.
        this.d   = index;
        this.e     = min;
        this.f_3   = limit;
    }

    public c(x_2 payload,
             Integer   index,
             Integer   min,
             Integer   limit) {
        this.c = payload;
        this.d   = index;
        this.e     = min;
        this.f_3   = limit;
    }

    /**
     * Gets a unique identifier for this particular request.
     */
    @Override
    public long getRequestId() {
        return c.b;
    }

    @Override
    public final k8 j() {
        return c.d;
    }

    /**
     * Populates the argument parcel with the data from this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // b is rebuilt from c right before writing, so the parcel reflects the current payload.
        b = c.b();

        int pos = m.g.b.d.c.t.f.S0(dest, 20293);
        m.g.b.d.c.t.f.o0(dest, 2, b, false);
        // Field 3 always holds d as one int written right after its header. Fields 4 and 5 are the
        // boxed values.
        m.g.b.d.c.t.f.D2(dest, 3, 4);
        dest.writeInt(d);
        m.g.b.d.c.t.f.v0(dest, 4, e, false);
        m.g.b.d.c.t.f.v0(dest, 5, f_3, false);
        m.g.b.d.c.t.f.a3(dest, pos);
    }
}
