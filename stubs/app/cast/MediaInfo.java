package app.cast;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.MediaLoadRequestData;

/** A load request as the app resolved it, handed to the module to load (ReceiverMediaControlChannel.sendStatus). */
public class MediaInfo extends app.cast.core.MediaInfo2 {
    public MediaInfo(MediaLoadRequestData data) {
        super(data);
    }
}
