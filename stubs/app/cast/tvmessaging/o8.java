package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The stub of the media control channel (IReceiverMediaControlChannel) that the receiver app implements. */
public abstract class o8 extends a implements MediaChannelInterface {
    public o8() {
        super("com.google.android.gms.cast.tv.media.internal.IReceiverMediaControlChannel");
    }
}
