package m.g.b.d.c;

import com.google.android.gms.cast.MediaMetadata;

/** Thin class under the shortened name of play-services-cast's MediaMetadata, which it extends. */
public class j extends MediaMetadata {
    public j(int mediaType) {
        super(mediaType);
    }
}
