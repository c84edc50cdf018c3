package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what ByteBlobParcelable writes: a presence flag, the length, then the bytes. */
public final class ByteBlobParcelableCreator implements Parcelable.Creator<ByteBlobParcelable> {
    @Override
    public ByteBlobParcelable createFromParcel(Parcel in) {
        if (in.readInt() <= 0) {
            return new ByteBlobParcelable(null);
        }
        byte[] bytes = new byte[in.readInt()];
        in.readByteArray(bytes);
        return new ByteBlobParcelable(() -> bytes);
    }

    @Override
    public ByteBlobParcelable[] newArray(int size) {
        return new ByteBlobParcelable[size];
    }
}
