package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.cast.tvmessaging.k8;

public class c extends AbstractSafeParcelable implements v0 {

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

        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, b, false);
        // Field 3 always holds d as one int written right after its header. Fields 4 and 5 are the
        // boxed values.
        m.g.b.d.c.t.f.D2(dest, 3, 4);
        dest.writeInt(d);
        SafeParcelWriter.writeIntegerObject(dest, 4, e, false);
        SafeParcelWriter.writeIntegerObject(dest, 5, f_3, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
