package m.g.b.d.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin class under the shortened name of play-services-cast's MediaQueueItem, which it extends;
 * c is the item id, m1() is toJson.
 */
public class m_2 extends MediaQueueItem {
    public static final Parcelable.Creator<m_2> CREATOR = new Parcelable.Creator<m_2>() {
        @Override
        public m_2 createFromParcel(Parcel parcel) {
            try {
                return new m_2(MediaQueueItem.CREATOR.createFromParcel(parcel).toJson());
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public m_2[] newArray(int size) {
            return new m_2[size];
        }
    };
    public final int c;

    public m_2(JSONObject json) throws JSONException {
        super(json);
        this.c = getItemId();
    }

    public final JSONObject m1() {
        return toJson();
    }
}
