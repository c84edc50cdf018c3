/*
 * Wraps a ByteSerializable payload so it can cross a Binder boundary as a Parcelable. It writes a
 * presence flag followed by the payload's bytes, and reading is left to the separate CREATOR.
 */
package app.cast.tvmessaging;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteBlobParcelable
        implements Parcelable
{
    public static final Parcelable.Creator<ByteBlobParcelable> CREATOR =
            new ByteBlobParcelableCreator();

    public final ByteSerializable payload;

    /**
     * Creates a new instance from the given payload.
     *
     * @param payload The payload.
     */
    public ByteBlobParcelable(ByteSerializable payload)
    {
        this.payload = payload;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The layout is int 1, then the byte length, then writeByteArray's own output. A null
        // payload writes only int 0, which ProtoParcelCreator reads as no object.
        if (payload != null) {
            dest.writeInt(1);
            byte[] bytes = payload.toBytes();
            dest.writeInt(bytes.length);
            dest.writeByteArray(bytes);
        } else {
            dest.writeInt(0);
        }
    }
}
