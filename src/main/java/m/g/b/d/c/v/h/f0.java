package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import app.cast.tvmessaging.k8;

/**
 * Request data carrying a list of integers.
 */
public final class f0 extends AbstractSafeParcelable  implements v0 {

    public static final Parcelable.Creator<f0> CREATOR = new app.cast.media.queue.ListRequestDataCreator();

    public Bundle b;

    public x_2 c;

    public final List<Integer> d;

    /**
     * Internal constructor, called from {@link h0}.
     */
    public f0(Bundle      payload,
              List<Integer> ids) {
        this.c = new x_2(payload);
        // The list is kept by reference, not copied. Changes the caller makes later appear when it
        // is written.
        this.d     = ids;
    }

    public f0(x_2    payload,
              List<Integer> ids) {
        this.c = payload;
        this.d     = ids;
    }

    /**
     * Gets a unique identifier for this particular request.
     */
    @Override
    public final long getRequestId() {
        // The id comes from the payload, so two objects sharing one x_2 report the same id.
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
    public final void writeToParcel(Parcel dest, int flags) {
        // b is rebuilt from c right before writing, so the parcel reflects the current payload.
        b = c.b();

        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, b, false);
        // The integer list goes in field 3 and the bundle in field 2. h0 must read the same ids.
        SafeParcelWriter.writeIntegerList(dest, 3, d, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
