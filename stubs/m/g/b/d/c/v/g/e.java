package m.g.b.d.c.v.g;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.RemoteException;

import app.cast.tvmessaging.y1;

/** The sink of usage events (IUmaEventSink): P is UmaEventSink's postEvent. */
public interface e extends cast.tv.service.UmaEventSink {
    void P(y1 event) throws RemoteException;

    @Override
    default void postEvent(y1 event) {
        try {
            P(event);
        } catch (RemoteException ignored) {
        }
    }
}
