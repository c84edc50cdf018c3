/*
 * Builds one CacChannel for a session and uses a CacMessageForwarder bound to this factory as its
 * message sender.
 */
package m.g.b.d.c.v.cac;

import app.cast.tvmessaging.d;
import app.cast.tvmessaging.z0;

public final class CacChannelFactory {
  public final CacChannel channel;

  public CacChannelFactory(d session, z0 sender) {
    this.channel = new CacChannel(new CacChannelRef(session), new CacMessageForwarder(this));
  }
}
