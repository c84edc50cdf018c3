package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The stored-session answer (m.g.b.d.c.v.h.v_2) under its named type. */
public class LoadRequest extends m.g.b.d.c.v.h.v_2 {
    public static final Parcelable.Creator<LoadRequest> CREATOR = new Parcelable.Creator<LoadRequest>() {
        @Override
        public LoadRequest createFromParcel(Parcel parcel) {
            m.g.b.d.c.v.h.v_2 data = (m.g.b.d.c.v.h.v_2) m.g.b.d.c.v.h.v_2.CREATOR.createFromParcel(parcel);
            return new LoadRequest(data.c.b(), data.d);
        }

        @Override
        public LoadRequest[] newArray(int size) {
            return new LoadRequest[size];
        }
    };

    public LoadRequest(Bundle requestInfo, m.g.b.d.c.v.h.s_2 sessionState) {
        super(requestInfo, sessionState);
    }
}
