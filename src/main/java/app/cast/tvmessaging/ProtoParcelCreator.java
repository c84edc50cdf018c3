/*
 * Rebuilds a ProtoParcel from a parcel by reading a presence flag, a byte length and the bytes. It
 * then parses those bytes as a ResultMessage using the shared ExtensionRegistry instance.
 */
package app.cast.tvmessaging;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProtoParcelCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in)
    {
        ProtoParcel retVal = null;
        int size = in.readInt();
        // A flag of 0 or less returns null without reading further. Bytes that throw
        // ProtoParseException also leave the result null.
        if (size > 0) {
            byte[] bytes = new byte[in.readInt()];
            in.readByteArray(bytes);
            try {
                ResultMessage messageLite = ResultMessage.parseFrom(bytes,
                                                                    ExtensionRegistry.getInstance());
                retVal = new ProtoParcel(messageLite);
            } catch (ProtoParseException e) {
            }
        }
        return retVal;
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ProtoParcel[size];
    }
}
