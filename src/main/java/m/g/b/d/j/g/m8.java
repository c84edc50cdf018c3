package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.IBinder;
import android.os.Parcel;

public final class m8 extends b0_2 implements k8 {
    @Override
    public final MediaErrorParcel j() {
        Parcel data = S0();
        Parcel reply = i1(1, data);
        MediaErrorParcel result = d2.a(reply, MediaErrorParcel.CREATOR);
        reply.recycle();
        return result;
    }

    public m8(IBinder binder) {
        super(binder, "com.google.android.gms.cast.tv.media.internal.IDefaultCommandHandler");
    }
}
