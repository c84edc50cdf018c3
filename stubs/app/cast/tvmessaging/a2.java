package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Binder;

/** A listener (c1) behind a binder, as it is handed to a client of the host service. */
public final class a2 extends Binder {
    public final c1 a;

    public a2(c1 listener) {
        this.a = listener;
    }
}
