/*
 * Wraps an f1 for binder transfer. writeToParcel writes a 0 flag for null; otherwise it writes a 1
 * flag, the byte length and the bytes from e(). The CREATOR p2 must read the same layout.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.Parcel;
import android.os.Parcelable;

public final class m2 implements Parcelable {
    public static final Parcelable.Creator<m2> CREATOR = new p2();
    public final f1 b;

    public m2(f1 payload) {
        this.b = payload;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (this.b == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        byte[] bytes = this.b.e();
        parcel.writeInt(bytes.length);
        parcel.writeByteArray(bytes);
    }
}
