/*
 * Host command that, when applied to a CastTvHostService.b, calls R0 on its a with the flag given
 * at construction.
 */
package m.g.b.d.c.v.g;

import android.os.RemoteException;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

public final class s_2 implements CastTvHostService.d {
    public final boolean a;

    public s_2(boolean enabled) {
        this.a = enabled;
    }

    @Override
    public final void a(CastTvHostService.b host) throws RemoteException {
        final boolean enabled = this.a;

        host.a.R0(enabled);
    }
}
