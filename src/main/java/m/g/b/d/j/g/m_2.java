/*
 * Continues a task for a store-session request. If the task failed, its exception is rethrown. A
 * non-null result gets the request's id copied into it and is sent with O1 through the handler's
 * host under the given id. A null result is logged and turned into an m.g.b.d.c.v.h.e thrown with
 * a generic MediaError.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cast.MediaError;

import java.util.Objects;

public final class m_2 implements m.g.b.d.r.a {
    public final MediaCastCallbacks a;
    public final m.g.b.d.c.v.h.u_2 b;
    public final String c;

    @Override
    public final Object a(m.g.b.d.r.i task) throws Exception {
        MediaCastCallbacks handler = this.a;
        m.g.b.d.c.v.h.u_2 request = this.b;
        String id = this.c;
        Objects.requireNonNull(handler);
        if (!task.r()) {
            throw task.m();
        }
        m.g.b.d.c.v.h.v_2 result = (m.g.b.d.c.v.h.v_2) task.n();
        if (result != null) {
            // Copying the id lets the result be matched to the original request.
            result.c.b = request.c.b;
            // A RemoteException from the call is ignored.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                handler.host.a.O1(id, result);
            } catch (RemoteException ignored) {
            }
        } else {
            m.g.b.d.c.u.b logger = d.g;
            Log.e(logger.a, logger.e("onStoreSession failed. The Task should not be resolved with null", new Object[0]));
            MediaError error = new MediaError("ERROR", 0L, MediaError.DetailedErrorCode.GENERIC, null, null);
            throw new m.g.b.d.c.v.h.e(error);
        }
        return null;
    }

    public m_2(MediaCastCallbacks handler, m.g.b.d.c.v.h.u_2 request, String id) {
        this.a = handler;
        this.b = request;
        this.c = id;
    }
}
