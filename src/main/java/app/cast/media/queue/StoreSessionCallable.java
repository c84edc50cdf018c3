/*
 * Produces a v_2 for the command held in state, or throws e carrying a MediaError. If state.f_3 is
 * null, it fails at once with NOT_SUPPORTED. Otherwise it calls j() and checks the result: an
 * error in the result is thrown, and a value in the result is returned.
 */
package app.cast.media.queue;

import android.os.RemoteException;

import com.google.android.gms.cast.MediaError;

import java.util.concurrent.Callable;

import m.g.b.d.c.v.h.d;
import m.g.b.d.c.v.h.e;
import m.g.b.d.c.v.h.u_2;
import m.g.b.d.c.v.h.v_2;
import app.cast.tvmessaging.u0;

/**
 * This callable performs default handling for STORE_SESSION command.
 */
public final class StoreSessionCallable implements Callable<v_2> {

  public final u_2 state;

  public StoreSessionCallable(u_2 state) {
    this.state = state;
  }

  @Override
  public final v_2 call() throws e {
    // Every error thrown here uses state.c.b as the MediaError request id.
    if (state.f_3 == null) {
      throw new e(new MediaError("ERROR", state.c
          .b, MediaError.DetailedErrorCode.GENERIC, "NOT_SUPPORTED", null));
    }
    v_2 res = null;
    try {
      u0 result = state.f_3.j();
      // The error is checked before the value. Its request id is overwritten with state.c.b before
      // it is thrown.
      if (result.c != null) {
        result.c.setRequestId(state.c.b);
        throw new e(result.c);
      } else if (result.b != null) {
        res = result.b;
      }
    } catch (RemoteException ex) {
      // The failure is only logged. res stays null, so the check below turns it into a generic
      // error.
      d.a.c(
          "Failed to default-handle store session command: " + ex.getMessage());
    }
    // Reached when the result held neither an error nor a value, or when the remote call failed.
    // Unlike the NOT_SUPPORTED case, the reason here is null.
    if (res == null) {
      throw new e(new MediaError("ERROR", state.c
          .b, MediaError.DetailedErrorCode.GENERIC, null, null));
    }
    return res;
  }
}
