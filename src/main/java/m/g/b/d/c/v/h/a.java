package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.cast.tvmessaging.k8;

/**
 * Container for a simple request payload.
 */
public class a extends AbstractSafeParcelable implements v0 {
    public static final Parcelable.Creator<a> CREATOR =
            new d0();

    public Bundle b;

    /**
     * The payload.
     */
    public x_2 c;

    public final String d;

    public final Boolean e;

    /**
     * Creates a new a from a payload bundle and the optional fields.
     *
     * @param payload  the payload bundle.
     * @param sessionTag  an optional string.
     * @param flag  an optional flag.
     */
    public a(Bundle  payload,
             String sessionTag,
             Boolean flag) {
        // The bundle is wrapped in a new x_2. The other constructor takes an x_2 that already
        // exists.
        this.c      = new x_2(payload);
        this.d   = sessionTag;
        this.e    = flag;
    }

    public a(x_2 payload,
             String     sessionTag,
             Boolean    flag) {
        this.c      = payload;
        this.d   = sessionTag;
        this.e    = flag;
    }

    /**
     * Gets a unique identifier for this particular request.
     */
    @Override
    public long getRequestId() {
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
    public void writeToParcel(Parcel dest, int flags) {
        // b is rebuilt from c right before writing, so the parcel reflects the current payload.
        b = c.b();

        // Field ids must match d0: 2 is the bundle, 3 the tag and 4 the flag.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, b, false);
        SafeParcelWriter.writeString(dest, 3, d, false);
        SafeParcelWriter.writeBooleanObject(dest, 4, e, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
