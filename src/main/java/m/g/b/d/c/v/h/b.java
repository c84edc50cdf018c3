/*
 * Carries one track-editing request across a Parcel: the shared x_2 payload plus track ids, a
 * name, a q_2 style and two optional flags. Both constructors fill the same fields. The Bundle one
 * wraps the bundle in a new x_2, and the other keeps the x_2 it is given. getRequestId and j read
 * through that x_2, and writeToParcel turns it back into a bundle before writing.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.cast.tvmessaging.k8;

/**
 * Container for the specification of media track data.
 */
public class b extends AbstractSafeParcelable implements v0 {

    public static final m.g.b.d.c.u.b i =
        new m.g.b.d.c.u.b("EdtTrkInfoData");

    public static final Parcelable.Creator<b> CREATOR =
            new e0();

    public Bundle b;

    public x_2 c;

    public final long[] d;

    public final String e;

    public final m.g.b.d.c.q_2 f_3;

    public final Boolean g;

    public final Boolean h;

    /**
     * Internal constructor, called from {@link e0}.
     */
    public b(Bundle  payload,
             long[]  trackIds,
             String  name,
             m.g.b.d.c.q_2 style,
             Boolean enabled,
             Boolean active) {
        this.c     = new x_2(payload);
        this.d    = trackIds;
        this.e        = name;
        this.f_3       = style;
        this.g     = enabled;
        this.h      = active;
    }

    public b(x_2 payload,
             long[]  trackIds,
             String  name,
             m.g.b.d.c.q_2 style,
             Boolean enabled,
             Boolean active) {
        this.c     = payload;
        this.d    = trackIds;
        this.e        = name;
        this.f_3       = style;
        this.g     = enabled;
        this.h      = active;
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
        // Refreshed from the payload on every write, so field 2 always holds c's bundle as of this
        // call.
        b = c.b();

        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 2 to 7 identify each value. With writeNull false, a null value is left out
        // instead of written, so a reader sees it as absent.
        SafeParcelWriter.writeBundle(dest, 2, b, false);
        SafeParcelWriter.writeLongArray(dest, 3, d, false);
        SafeParcelWriter.writeString(dest, 4, e, false);
        SafeParcelWriter.writeParcelable(dest, 5, f_3, flags, false);
        SafeParcelWriter.writeBooleanObject(dest, 6, g, false);
        SafeParcelWriter.writeBooleanObject(dest, 7, h, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
