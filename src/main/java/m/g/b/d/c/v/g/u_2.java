/*
 * Command that h's sink builds for each incoming y1 event; a delivers it through host.a.P only
 * when the host's client capabilities include logging.
 */
package m.g.b.d.c.v.g;

import android.os.RemoteException;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.o1;
import app.cast.tvmessaging.y1;

/**
 * Passes a UMA event on to a client that supports logging.
 */
public final class u_2 implements CastTvHostService.d {
    public final y1 a;

    public u_2(y1 event) {
        this.a = event;
    }

    @Override
    public final void a(CastTvHostService.b host) throws RemoteException {
        final y1 event = this.a;

        // Otherwise the event is dropped silently.
        if (host.c.s().contains(o1.CAST_TV_CLIENT_CAPABILITY_LOGGING_SUPPORTED)) {
            host.a.P(event);
        }
    }
}
