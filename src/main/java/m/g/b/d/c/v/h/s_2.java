/*
 * Pairs an m.g.b.d.c.i request with optional custom data JSON. equals and hashCode compare both
 * parts, l1 turns them into a JSON object, and writeToParcel writes them with y0 as the creator.
 * The custom data is held as a JSONObject and is only turned into a string, kept in c, when it is
 * written to a parcel.
 */
package m.g.b.d.c.v.h;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.JsonUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class s_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<s_2> CREATOR = new y0();
    public final JSONObject d;
    public String c;
    public final m.g.b.d.c.i b;

    public s_2(m.g.b.d.c.i requestData, String customDataJson) {
        this.b = requestData;
        this.d = m.g.b.d.c.u.a.a(customDataJson);
    }

    public s_2(m.g.b.d.c.i requestData, JSONObject customData) {
        this.b = requestData;
        this.d = customData;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof s_2)) {
            return false;
        }
        s_2 other = (s_2) obj;
        // Custom data is compared as JSON values, not by reference, so two separately parsed
        // copies of the same JSON count as equal.
        if (!JsonUtils.areJsonValuesEquivalent(this.d, other.d)) {
            return false;
        }
        return com.google.android.gms.common.internal.Objects.equal(this.b, other.b);
    }

    public final JSONObject l1() {
        try {
            JSONObject jSONObject = new JSONObject();
            m.g.b.d.c.i requestData = this.b;
            if (requestData != null) {
                jSONObject.put("loadRequestData", requestData.m1());
            }
            // JSONObject.put with a null value removes the key, so null custom data leaves
            // "customData" out, just as a null request leaves "loadRequestData" out.
            jSONObject.put("customData", this.d);
            return jSONObject;
        } catch (JSONException unused) {
            // Any JSON failure from put or m1 gives null, not a partly filled object; v_2.l1 then
            // leaves out sessionState.
            return null;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the request and the text form of the custom data; null custom data hashes as the
        // string "null".
        return Arrays.hashCode(new Object[]{this.b, String.valueOf(this.d)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        JSONObject jSONObject = this.d;
        // Refreshes c from d on every write so field 3 matches the current JSON; when d is null,
        // nothing is written at id 3.
        this.c = jSONObject == null ? null : jSONObject.toString();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.b, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.c, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
