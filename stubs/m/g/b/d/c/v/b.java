package m.g.b.d.c.v;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.media.queue.MediaQueueHolder;
import app.cast.tvmessaging.ResultMessage;
import app.cast.tvmessaging.l2;
import app.cast.tvmessaging.o;
import app.cast.tvmessaging.y1;
import m.g.b.d.c.v.cac.CacChannelFactory;
import m.g.b.d.c.v.g.u_2;

/**
 * The receiver context (CastReceiverContext): i is its one instance, f the host's callback through
 * which the receiver's messages go back, g its media manager and h its CAC channel. The host's
 * messages reach it through onMessage.
 */
public class b {
    public static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";
    public static final String CAC_NAMESPACE = "urn:x-cast:com.google.cast.cac";
    public static b i;
    public m.g.b.d.c.v.g.a f;
    public final MediaQueueHolder g;
    public final CacChannelFactory h;
    /** The sink of the module's usage events. */
    public final c e = new c(this);

    private b(Context context) {
        this.g = new MediaQueueHolder(context, null, new m.g.b.d.c.v.c());
        this.h = new CacChannelFactory(g.mediaManager, null);
    }

    /** Makes the instance for a host service, if there is none, and holds the service's callback. */
    public static synchronized void a(CastTvHostService service) {
        if (i == null) {
            i = new b(service.getApplicationContext());
        }
        i.f = service.callback;
    }

    /** A sender has left (0) or joined: the media session sends its status to the senders that are there. */
    public void b(String senderId, int joined) {
        if (g.mediaManager.a instanceof o) {
            ((o) g.mediaManager.a).setSender(senderId, joined != 0);
        }
    }

    /** A sender's message: to the media session on the media namespace, to the CAC channel on the CAC namespace. */
    public void onMessage(String namespace, String senderId, String message, l2 callback) {
        try {
            if (MEDIA_NAMESPACE.equals(namespace) && g.mediaManager.a != null) {
                g.mediaManager.a.sendSessionMessage(senderId, message, app.cast.tvmessaging.ResultCallbacks.of(callback));
            } else if (CAC_NAMESPACE.equals(namespace) && h.channel.receiverChannel != null) {
                h.channel.receiverChannel.L0(senderId, message, callback);
            } else {
                m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.FAILURE);
            }
        } catch (RemoteException e) {
            m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.FAILURE);
        }
    }


    /** The sink of usage events given to the module: each goes to the host's clients that log them. */
    public static final class c extends m.g.b.d.c.v.g.h {
        public final b this$0;

        public c(b context) {
            this.this$0 = context;
        }

        @Override
        public void P(y1 event) {
            if (this$0.f != null) {
                CastTvHostService.zza(((CastTvHostService.a) this$0.f).this$0, new u_2(event));
            }
        }
    }
}
