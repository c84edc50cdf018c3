package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the binder layer of the cast TV library (play-services-cast-tv, not served), under the names its callers use. */
import android.os.IBinder;
import android.os.Parcel;

/** The binder proxy base (b0_2) under its other names. */
public class BinderProxy extends b0_2 {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final Parcel newParcel() {
        return S0();
    }

    public final Parcel obtainData() {
        return S0();
    }

    public final void transact(int code, Parcel data) {
        r1(code, data);
    }

    public final void transactAndReadException(int code, Parcel data) {
        r1(code, data);
    }

    public final Parcel transactForReply(int code, Parcel data) {
        return i1(code, data);
    }

    public final Parcel transactForResult(int code, Parcel data) {
        return i1(code, data);
    }

    public final void transactOneway(int code, Parcel data) {
        oneway(code, data);
    }
}
