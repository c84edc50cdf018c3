package app.cast.core;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaStatus;

import org.json.JSONException;
import org.json.JSONObject;

/** A media status (m.g.b.d.c.o) under its named type. */
public class MediaStatusData extends m.g.b.d.c.o {
    public static final Parcelable.Creator<MediaStatusData> CREATOR = new Parcelable.Creator<MediaStatusData>() {
        @Override
        public MediaStatusData createFromParcel(Parcel parcel) {
            return of(MediaStatus.CREATOR.createFromParcel(parcel));
        }

        @Override
        public MediaStatusData[] newArray(int size) {
            return new MediaStatusData[size];
        }
    };

    public MediaStatusData(JSONObject json) throws JSONException {
        super(json);
    }

    public static MediaStatusData of(MediaStatus status) {
        if (status == null || status instanceof MediaStatusData) {
            return (MediaStatusData) status;
        }
        try {
            return new MediaStatusData(status.toJson());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
