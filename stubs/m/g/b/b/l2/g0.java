package m.g.b.b.l2;

import com.google.android.exoplayer2.util.Util;

/** Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.util.Util. */
public final class g0 {
    private g0() {
    }

    /** Util.fromUtf8Bytes. */
    public static String r(byte[] bytes) {
        return Util.fromUtf8Bytes(bytes);
    }
}
