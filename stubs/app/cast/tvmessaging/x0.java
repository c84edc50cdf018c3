package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Handler;
import android.os.Looper;

/** The cast library's handler on a looper. */
public class x0 extends Handler {
    public x0(Looper looper) {
        super(looper);
    }
}
