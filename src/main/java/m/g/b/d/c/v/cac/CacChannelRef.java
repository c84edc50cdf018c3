/*
 * Immutable holder that keeps one d session for a CacChannel.
 */
package m.g.b.d.c.v.cac;

import app.cast.tvmessaging.d;

public final class CacChannelRef {

  public final d session;

  public CacChannelRef(d session) {
    this.session = session;
  }
}
