package m.g.b.d.c;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin class under the shortened name of play-services-cast's MediaStatus, which it extends;
 * b is getMediaInfo(), i getSupportedMediaCommands() and r the queue items, as read when built.
 */
public class o extends MediaStatus {
    public final MediaInfo b;
    public final long i;
    public final List<m_2> r = new ArrayList<>();

    public o(JSONObject json) throws JSONException {
        super(json);
        this.b = getMediaInfo();
        this.i = getSupportedMediaCommands();
        for (MediaQueueItem item : getQueueItems()) {
            r.add(new m_2(item.toJson()));
        }
    }
}
