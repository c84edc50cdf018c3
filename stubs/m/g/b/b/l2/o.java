package m.g.b.b.l2;

import com.google.android.exoplayer2.util.Log;

/** Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.util.Log. */
public final class o {
    private o() {
    }

    /** Log.w, a warning with its cause. */
    public static void d(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
