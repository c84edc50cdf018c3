/*
 * Host command that wraps the stored c1 listener in an a2 and registers it through w3 on the
 * host's a.
 */
package m.g.b.d.c.v.g;

import android.os.RemoteException;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.a2;
import app.cast.tvmessaging.c1;

public final class v_2 implements CastTvHostService.d {
    public final c1 a;

    public v_2(c1 listener) {
        this.a = listener;
    }

    @Override
    public final void a(CastTvHostService.b host) throws RemoteException {
        final c1 listener = this.a;

        // Each call of a creates a fresh a2 wrapper.
        host.a.w3(new a2(listener));
    }
}
