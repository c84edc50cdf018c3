/*
 * Binder stub that answers transaction code 1 by calling the subclass's j() and writing the
 * returned MediaErrorParcel into the reply. The super call passes the interface descriptor string
 * the stub registers under.
 */
package app.cast.tvmessaging;

import android.os.Parcel;

import app.cast.tvmessaging.a;
import app.cast.tvmessaging.d2;
import app.cast.tvmessaging.k8;
import app.cast.tvmessaging.MediaErrorParcel;

public abstract class DefaultCommandStub extends a implements k8 {
    public static final int COMMAND_CODE_BASE;

    static {
        COMMAND_CODE_BASE = 0;
    }

    public DefaultCommandStub() {
        super("com.google.android.gms.cast.tv.media.internal.IDefaultCommandHandler");
    }

    @Override
    public final boolean S0(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, which leaves the transaction unhandled by this stub.
        if (code != 1) {
            return false;
        }
        MediaErrorParcel defaultHandler = j();
        // The no-exception header must come before the parcel so the caller can read the header
        // first.
        reply.writeNoException();
        d2.d(reply, defaultHandler);
        return true;
    }
}
