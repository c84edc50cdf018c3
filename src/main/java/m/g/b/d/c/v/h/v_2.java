/*
 * Holds a request that carries an x_2 with the request id, custom data and k8, plus an optional
 * s_2. It writes the Bundle at id 2 and the s_2 at id 3, with b0_2 as the creator. l1 builds a
 * JSON form that nests s_2.l1. equals and hashCode look only at custom data and the s_2.
 */
package m.g.b.d.c.v.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.JsonUtils;

import java.util.Arrays;

import app.cast.tvmessaging.k8;

import org.json.JSONException;
import org.json.JSONObject;

public class v_2 extends AbstractSafeParcelable implements v0 {
    public static final Parcelable.Creator<v_2> CREATOR = new b0_2();
    public Bundle b;
    public x_2 c;
    public final s_2 d;

    public v_2(Bundle bundle, s_2 sessionState) {
        this.c = new x_2(bundle);
        this.d = sessionState;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof v_2)) {
            return false;
        }
        v_2 other = (v_2) obj;
        // Only the custom data inside c is compared, as JSON values; the request id and handler do
        // not count, so two requests with different ids can be equal.
        if (!JsonUtils.areJsonValuesEquivalent(this.c.c, other.c.c)) {
            return false;
        }
        return com.google.android.gms.common.internal.Objects.equal(this.d, other.d);
    }

    @Override
    public long getRequestId() {
        return this.c.b;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Matches equals by using only the s_2 and the text of the custom data; null custom data
        // hashes as "null".
        return Arrays.hashCode(new Object[]{this.d, String.valueOf(this.c.c)});
    }

    @Override // m.g.b.d.c.v.h.v0
    public final k8 j() {
        return this.c.d;
    }

    public final JSONObject l1() {
        JSONObject jSONObject = new JSONObject();
        try {
            // putOpt skips null values, so the request id is always present while customData and
            // sessionState appear only when they are not null.
            jSONObject.putOpt("requestId", Long.valueOf(this.c.b));
            jSONObject.putOpt("customData", this.c.c);
            s_2 sessionState = this.d;
            if (sessionState != null) {
                jSONObject.putOpt("sessionState", sessionState.l1());
            }
        } catch (JSONException unused) {
        }
        // A JSONException is caught and ignored, so the object returned may hold only the keys
        // added before the failure.
        return jSONObject;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Rebuilds b from c on every write so the Bundle matches the current request id, custom
        // data and handler.
        this.b = this.c.b();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.b, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.d, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    private v_2(x_2 c, s_2 sessionState) {
        this.c = c;
        this.d = sessionState;
    }
}
