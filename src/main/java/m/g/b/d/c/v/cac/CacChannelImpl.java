/*
 * Holds a z2 channel and makes receiverChannel a new j built from this instance; log output uses
 * its own tag, C2N_RCC_IMPL.
 */
package m.g.b.d.c.v.cac;

import m.g.b.d.c.u.b;
import app.cast.tvmessaging.n6;
import app.cast.tvmessaging.z2;

public final class CacChannelImpl {

  public final b logger = new b("C2N_RCC_IMPL");
  public final z2 channel;
  public final n6 receiverChannel;

  public CacChannelImpl(z2 channel) {
    this.channel = channel;
    this.receiverChannel = new j(this, null);
  }
}
