/*
 * Holds a playback rate request: an x_2 with the request id, custom data and k8, plus two optional
 * Double values. Unlike q_2, r_2 and v_2, it writes the Bundle at id 1 and the doubles at ids 2
 * and 3, so z0 has to read those same ids. The identity accessors read from c.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.cast.tvmessaging.k8;

public class t_2 extends AbstractSafeParcelable implements v0 {
    public static final Parcelable.Creator<t_2> CREATOR;
    public Bundle b;
    public Double d;
    public x_2 c;
    public Double e;

    static {
        // Runs once at class load, before CREATOR is assigned; the tag is a non-empty constant, so
        // the check passes.
        Preconditions.checkNotEmpty("SetPlbkRateReq", "The log tag cannot be null or empty.");
        CREATOR = new z0();
    }

    public t_2(Bundle bundle, Double d, Double d2) {
        this.c = new x_2(bundle);
        this.d = d;
        this.e = d2;
    }

    @Override
    public long getRequestId() {
        return this.c.b;
    }

    @Override // m.g.b.d.c.v.h.v0
    public final k8 j() {
        return this.c.d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Rebuilds b from c on every write, so the parcel carries the current request id, custom
        // data and handler.
        this.b = this.c.b();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.b, false);
        SafeParcelWriter.writeDoubleObject(parcel, 2, this.d, false);
        SafeParcelWriter.writeDoubleObject(parcel, 3, this.e, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public t_2(x_2 c, Double d, Double d2) {
        this.c = c;
        this.d = d;
        this.e = d2;
    }
}
