/*
 * Binder-side stub for an event-sink interface: S0 decodes transaction 1 into a y1 event and hands
 * it, wrapped in u_2, to CastTvHostService.zza. Other transaction codes are not handled here.
 */
package m.g.b.d.c.v.g;

import android.os.Parcel;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.ParcelHelper;
import app.cast.tvmessaging.y1;

public abstract class h extends m.g.b.d.j.g.a implements e {
    @Override
    public final boolean S0(int code, Parcel in, Parcel out, int flags) {
        // This stays false for any code other than 1, so the caller can treat the transaction as
        // unknown.
        boolean taken = false;
        switch (code) {
            case 1:
                y1 event = ParcelHelper.readParcelable(in, y1.CREATOR);
                // Forward the event to the host service, if one is attached.
                a callback = ((m.g.b.d.c.v.b.c) this).this$0.f;
                if (callback != null) {
                    CastTvHostService.zza(((CastTvHostService.a) callback).this$0, new u_2(event));
                }
                out.writeNoException();
                taken = true;
                break;
        }
        return taken;
    }

    public h() {
        super("com.google.android.gms.cast.tv.internal.IUmaEventSink");
    }
}
