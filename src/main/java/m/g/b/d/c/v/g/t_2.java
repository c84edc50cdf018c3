/*
 * Host command carrying three strings; a passes them unchanged, in constructor order, to B0 on the
 * host's a.
 */
package m.g.b.d.c.v.g;

import android.os.RemoteException;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

public final class t_2 implements CastTvHostService.d {
    public final String a;

    public final String b;

    public final String c;

    public t_2(String data, String mimeType, String message) {
        this.a = data;
        this.b = mimeType;
        this.c = message;
    }

    /**
     * A RemoteException from B0 propagates to whoever invokes a.
     */
    @Override
    public final void a(CastTvHostService.b host) throws RemoteException {
        final String data = this.a;
        final String mimeType = this.b;
        final String message = this.c;

        host.a.B0(data, mimeType, message);
    }
}
