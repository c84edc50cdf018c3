package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaError;

/**
 * The media manager: a is the module's media channel, b the default media command callback, c the
 * load command callback (none is registered: its default is what MediaCastCallbacks.B3 gives), d the
 * media status modifier, e the queue manager and f the sender of messages on the media namespace.
 */
public class d {
    public static final m.g.b.d.c.u.b g = new m.g.b.d.c.u.b("MediaManager");
    public ReceiverMediaControlChannel a;
    public final m.g.b.d.c.v.h.d b = new m.g.b.d.c.v.h.d();
    public final Object c = new Object();
    public final m.g.b.d.c.v.h.l d = new m.g.b.d.c.v.h.l();
    public final m.g.b.d.c.v.h.j e = new m.g.b.d.c.v.h.j(this);
    public final z0 f;

    public d(Context context, z0 sender, m.g.b.d.c.v.c options) {
        this.f = sender;
        m.g.b.d.c.v.g.j module = m.g.b.d.c.v.g.j.a();
        if (module != null && module.a != null) {
            try {
                this.a = module.a.createReceiverMediaControlChannelImpl(new MediaCastCallbacks(this, null));
            } catch (RemoteException e) {
                g.c("Failed to create the media control channel: " + e.getMessage());
            }
        }
    }

    /**
     * Reports a command's outcome when its task completes: success or failure to the result
     * callback and, on failure, the error (with the request's id) to the sender.
     */
    public static void a(d host, String senderId, long requestId, m.g.b.d.r.i task, l2 callback) {
        task.d(m.g.b.d.r.k.a, done -> {
            Exception exception = done.m();
            if (exception == null) {
                m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.SUCCESS);
                return;
            }
            m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.FAILURE);
            MediaError error;
            if (exception instanceof m.g.b.d.c.v.h.e) {
                error = ((m.g.b.d.c.v.h.e) exception).b;
            } else {
                g.d("Caught a non-media exception: " + exception.getMessage());
                error = new MediaError("ERROR", requestId, MediaError.DetailedErrorCode.GENERIC, null, null);
            }
            error.setRequestId(requestId);
            if (host.a != null) {
                host.a.sendError(senderId, error);
            }
        });
    }
}
