package m.g.b.d.c.v.h;

import com.google.android.gms.cast.MediaError;

/**
 * An exception holding a {@link MediaError}.
 */
public class e extends Exception {
    public MediaError b;

    /**
     * Constructs the exception from a {@link MediaError}.
     *
     * @param mediaError a {@code MediaError}
     */
    public e(MediaError mediaError) {
        // Stored as given, so b may be null. No message or cause is set.
        this.b = mediaError;
    }
}
