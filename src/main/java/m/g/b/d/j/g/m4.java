/*
 * Dispatches incoming binder calls for the receiver CAC channel. Code 2 replies with an empty
 * list. Code 3 reads an id, a w_2 request and an l2 callback and passes them to d1. Code 4 passes
 * two strings to the channel's message sender. Unknown codes return false, and the casts require
 * this to be a CacReceiverImpl.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.Parcel;

public abstract class m4 extends a implements z2 {
    @Override
    public final boolean S0(int i, Parcel parcel, Parcel reply, int flags) {
        if (i == 2) {
            r3<Object> emptyIterator = k3.c;
            k3<Object> emptyList = o3.f;
            reply.writeNoException();
            reply.writeList(emptyList);
            return true;
        } else if (i == 3) {
            String id = parcel.readString();
            m.g.b.d.c.v.h.w_2 request = ParcelHelper.readParcelable(parcel, m.g.b.d.c.v.h.w_2.CREATOR);
            l2 callback = k2.i1(parcel.readStrongBinder());
            ((m.g.b.d.c.v.cac.CacReceiverImpl) this).d1(id, request, callback);
        } else if (i != 4) {
            return false;
        } else {
            String first = parcel.readString();
            String second = parcel.readString();
            ((m.g.b.d.c.v.cac.CacReceiverImpl) this).channel.messageSender.h(first, second);
        }
        reply.writeNoException();
        return true;
    }

    public m4() {
        super("com.google.android.gms.cast.tv.cac.internal.IReceiverCacChannel");
    }
}
