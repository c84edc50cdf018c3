/*
 * Holds a seek request: an x_2 with the request id, custom data and k8, an int resume state, and
 * optional current and relative times. writeToParcel writes ids 2 to 5, and x0 reads them back
 * through the Bundle constructor. The identity accessors read from c.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.cast.tvmessaging.k8;

public class r_2 extends AbstractSafeParcelable implements v0 {
    public static final m.g.b.d.c.u.b g = new m.g.b.d.c.u.b("SeekReq");
    public static final Parcelable.Creator<r_2> CREATOR = new x0();
    public Bundle b;
    public final Long e;
    public final Long f_3;
    public final int d;
    public x_2 c;

    public r_2(Bundle bundle, int resumeState, Long currentTime, Long relativeTime) {
        this.c = new x_2(bundle);
        this.d = resumeState;
        this.e = currentTime;
        this.f_3 = relativeTime;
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
        this.b = this.c.b();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.b, false);
        // Field 3 is a primitive, so it is written on every call, unlike the boxed fields; x0
        // reads it with readInt and uses 0 when it is absent.
        int i2 = this.d;
        m.g.b.d.c.t.f.D2(parcel, 3, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.writeLongObject(parcel, 4, this.e, false);
        SafeParcelWriter.writeLongObject(parcel, 5, this.f_3, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public r_2(x_2 c, int resumeState, Long currentTime, Long relativeTime) {
        this.c = c;
        this.d = resumeState;
        this.e = currentTime;
        this.f_3 = relativeTime;
    }

    /**
     * Builds a seek with no custom data and no handler, resume state 1 and only a current time;
     * relative time stays null, so id 5 is left out of the parcel.
     */
    public r_2(long requestId, Long currentTime) {
        this.c = new x_2(requestId, null, null);
        this.d = 1;
        this.e = currentTime;
        this.f_3 = null;
    }
}
