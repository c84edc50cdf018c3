/*
 * Holds a receiver CAC channel together with a message sender and a session reference. The
 * constructor calls j.a(), and only if that result and its field a are both non-null does it call
 * createReceiverCacChannelImpl. The call gets a CacReceiverImpl that points back to this instance.
 * When either value is null or the call throws RemoteException, receiverChannel stays null.
 */
package m.g.b.d.c.v.cac;

import android.os.RemoteException;

import m.g.b.d.c.u.b;
import app.cast.tvmessaging.n6;
import app.cast.tvmessaging.z0;

public final class CacChannel {
  public static final b logger = new b("C2N_RCC");
  public final n6 receiverChannel;
  public final z0 messageSender;
  public final CacChannelRef sessionRef;

  public CacChannel(CacChannelRef channelRef, z0 sender) {
    m.g.b.d.c.v.g.j service = m.g.b.d.c.v.g.j.a();
    n6 channel = null;
    if (service != null) {
      // The receiver gets this instance before its final fields are assigned, so it must not read
      // messageSender until the constructor has finished.
      CacReceiverImpl receiver = new CacReceiverImpl(this, null);
      m.g.b.d.c.v.g.d binder = service.a;
      // Without a bound service the channel stays null.
      if (binder != null) {
        try {
          channel = binder.createReceiverCacChannelImpl(receiver);
        } catch (RemoteException e) {
          m.g.b.d.c.v.g.j.b.d("Failed to create CAC channel: " + e.getMessage());
        }
      }
    }
    this.receiverChannel = channel;
    this.sessionRef = channelRef;
    this.messageSender = sender;
  }
}
