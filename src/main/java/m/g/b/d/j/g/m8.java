/*
 * Acts as the client-side binder proxy for the default command handler. j() sends transaction 1
 * with the parcel from obtainData(), reads back a MediaErrorParcel and recycles the reply.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.IBinder;
import android.os.Parcel;

public final class m8 extends BinderProxy implements k8 {
    @Override
    public final MediaErrorParcel j() {
        Parcel data = obtainData();
        Parcel reply = transactForReply(1, data);
        MediaErrorParcel result = ParcelHelper.readParcelable(reply, MediaErrorParcel.CREATOR);
        reply.recycle();
        return result;
    }

    public m8(IBinder binder) {
        super(binder, "com.google.android.gms.cast.tv.media.internal.IDefaultCommandHandler");
    }
}
