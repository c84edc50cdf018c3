package com.google.android.gms.cast.tv.internal;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import app.cast.tvmessaging.MediaChannelInterface;
import app.cast.tvmessaging.MediaSessionController;
import app.cast.tvmessaging.ReceiverMediaControlChannel;
import app.cast.tvmessaging.n6;
import app.cast.tvmessaging.z2;
import m.g.b.d.c.v.cac.CacChannelImpl;

/** The cast TV module, as this library carries it: the module's side of the media and CAC channels. */
public class CastTvDynamiteModuleImpl implements m.g.b.d.c.v.g.d {
    public static final m.g.b.d.c.u.b d = new m.g.b.d.c.u.b("CastTvDynModImpl");

    /** A stateless helper of the module (one shared instance: m.g.b.d.c.v.g.k.a). */
    public interface a {
    }

    @Override
    public ReceiverMediaControlChannel createReceiverMediaControlChannelImpl(MediaChannelInterface channel) {
        return new MediaSessionController(channel);
    }

    @Override
    public n6 createReceiverCacChannelImpl(z2 channel) {
        return new CacChannelImpl(channel).receiverChannel;
    }
}
