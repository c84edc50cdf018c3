/*
 * Holds a queue update request: an x_2 with the request id, custom data and k8, plus optional
 * current item id, current time, jump, item list, repeat mode and shuffle flag. writeToParcel
 * writes it under field ids 2 to 8, and w0 reads the same ids back and calls the Bundle
 * constructor. getRequestId and j both read from the x_2 in c, so replacing c changes what each
 * reports.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import app.cast.tvmessaging.k8;

public class q_2 extends AbstractSafeParcelable implements v0 {
    public static final m.g.b.d.c.u.b j = new m.g.b.d.c.u.b("QueueUpdateReqData");
    public static final Parcelable.Creator<q_2> CREATOR = new w0();
    public Bundle b;
    public final Long e;
    public final Integer f_3;
    public final List<m.g.b.d.c.m_2> g;
    public final Integer d;
    public final Integer h;
    public final Boolean i;
    public x_2 c;

    /**
     * Used by w0 when unparceling: the Bundle is decoded into a new x_2 instead of being kept as
     * is.
     */
    public q_2(Bundle bundle, Integer currentItemId, Long currentTime, Integer jump, List<m.g.b.d.c.m_2> items, Integer repeatMode, Boolean shuffle) {
        this.c = new x_2(bundle);
        this.d = currentItemId;
        this.e = currentTime;
        this.f_3 = jump;
        this.g = items;
        this.h = repeatMode;
        this.i = shuffle;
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
        // Rebuilds b from c on every write, so the Bundle at id 2 reflects the current request id,
        // custom data and handler.
        this.b = this.c.b();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.b, false);
        // With writeNull false, a null boxed value writes nothing at all, so w0 never sees that id
        // and leaves the field null.
        SafeParcelWriter.writeIntegerObject(parcel, 3, this.d, false);
        SafeParcelWriter.writeLongObject(parcel, 4, this.e, false);
        SafeParcelWriter.writeIntegerObject(parcel, 5, this.f_3, false);
        SafeParcelWriter.writeTypedList(parcel, 6, this.g, false);
        SafeParcelWriter.writeIntegerObject(parcel, 7, this.h, false);
        SafeParcelWriter.writeBooleanObject(parcel, 8, this.i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Takes an existing x_2 as is, with no Bundle round trip.
     */
    public q_2(x_2 c, Integer currentItemId, Long currentTime, Integer jump, List<m.g.b.d.c.m_2> items, Integer repeatMode, Boolean shuffle) {
        this.c = c;
        this.d = currentItemId;
        this.e = currentTime;
        this.f_3 = jump;
        this.g = items;
        this.h = repeatMode;
        this.i = shuffle;
    }
}
