/*
 * Holds a request made of an x_2 with the request id, custom data and k8, plus two optional
 * strings, type and message. It writes the Bundle at id 1 and the strings at ids 2 and 3, with c0
 * as the creator. The identity accessors read from c.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.cast.tvmessaging.k8;

public class w_2 extends AbstractSafeParcelable implements v0 {
    public static final Parcelable.Creator<w_2> CREATOR = new c0();
    public Bundle b;
    public final String d;
    public x_2 c;
    public final String e;

    public w_2(Bundle bundle, String type, String message) {
        this.c = new x_2(bundle);
        this.d = type;
        this.e = message;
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
        // Rebuilds b from c on every write so the parcel carries the current request id, custom
        // data and handler; a null string is left out of the parcel.
        this.b = this.c.b();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.b, false);
        SafeParcelWriter.writeString(parcel, 2, this.d, false);
        SafeParcelWriter.writeString(parcel, 3, this.e, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public w_2(x_2 c, String type, String message) {
        this.c = c;
        this.d = type;
        this.e = message;
    }
}
