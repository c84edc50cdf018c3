package m.g.b.d.c.v.g;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.RemoteException;

import app.cast.tvmessaging.MediaChannelInterface;
import app.cast.tvmessaging.ReceiverMediaControlChannel;
import app.cast.tvmessaging.n6;
import app.cast.tvmessaging.z2;

/** The cast TV module (ICastTvDynamiteModule): it gives the module's side of the media and CAC channels for the app's side. */
public interface d {
    ReceiverMediaControlChannel createReceiverMediaControlChannelImpl(MediaChannelInterface channel) throws RemoteException;

    n6 createReceiverCacChannelImpl(z2 channel) throws RemoteException;
}
