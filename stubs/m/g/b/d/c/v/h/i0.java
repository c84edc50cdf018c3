package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import java.util.concurrent.Callable;

import com.google.android.gms.cast.MediaError;

import app.cast.tvmessaging.MediaErrorParcel;
import app.cast.tvmessaging.k8;

/**
 * The default handling of a media command (MediaCommandCallback's default, d.a): the request's
 * default command handler runs, and an error that it gives back fails the task.
 */
public final class i0 implements Callable<Void> {
    public final m.g.b.d.c.p_2 a;

    public i0(m.g.b.d.c.p_2 request) {
        this.a = request;
    }

    @Override
    public final Void call() throws e {
        k8 handler = a instanceof v0 ? ((v0) a).j() : null;
        if (handler == null) {
            throw new e(new MediaError("ERROR", a.getRequestId(), 999, "NOT_SUPPORTED", null));
        }
        MediaErrorParcel result = handler.j();
        if (result == null) {
            throw new e(new MediaError("ERROR", a.getRequestId(), 999, null, null));
        }
        if (result.error != null) {
            result.error.setRequestId(a.getRequestId());
            throw new e(result.error);
        }
        return null;
    }
}
