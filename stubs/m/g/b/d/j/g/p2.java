package m.g.b.d.j.g;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what m2 writes: a presence flag, the length, then the message's bytes. */
public final class p2 implements Parcelable.Creator<m2> {
    @Override
    public m2 createFromParcel(Parcel in) {
        if (in.readInt() <= 0) {
            return new m2(null);
        }
        byte[] bytes = new byte[in.readInt()];
        in.readByteArray(bytes);
        return new m2(() -> bytes);
    }

    @Override
    public m2[] newArray(int size) {
        return new m2[size];
    }
}
