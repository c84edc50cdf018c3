package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.MediaError;

/** The answer of a store-session handler (StatusErrorParcel) as the files read it: b the stored session, c the error. */
public final class u0 {
    public final m.g.b.d.c.v.h.v_2 b;
    public final MediaError c;

    public u0(StatusErrorParcel parcel) {
        this.b = parcel.status;
        this.c = parcel.error;
    }
}
