/*
 * Adapts an e sink to the a1 interface: P forwards each y1 event, logging a RemoteException
 * instead of rethrowing it.
 */
package m.g.b.d.c.v.g;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cast.tv.internal.CastTvDynamiteModuleImpl;

import app.cast.tvmessaging.a1;
import app.cast.tvmessaging.y1;

public final class l implements a1 {
    public final e a;

    @Override
    public final void P(y1 event) {
        final e sink = this.a;
        final y1 args = event;

        m.g.b.d.c.u.b logger = CastTvDynamiteModuleImpl.d;
        try {
            sink.P(args);
        } catch (RemoteException ex) {
            Log.e(logger.a, logger.e("Failed to log UMA event", new Object[0]));
        }
    }

    public l(e sink) {
        this.a = sink;
    }
}
