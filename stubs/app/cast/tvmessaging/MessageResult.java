package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import android.os.Parcel;
import android.os.Parcelable;

/** A result message sent to a result callback: a presence flag, the length, then the bytes. */
public class MessageResult implements Parcelable {
    public static final Parcelable.Creator<MessageResult> CREATOR = (Parcelable.Creator) new ProtoParcelCreator();
    public final ResultMessage message;

    public MessageResult(ResultMessage message) {
        this.message = message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (message == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        byte[] bytes = message.e();
        dest.writeInt(bytes.length);
        dest.writeByteArray(bytes);
    }
}
