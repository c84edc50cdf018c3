package app.cast;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import org.json.JSONException;
import org.json.JSONObject;

/** A queue item (m.g.b.d.c.m_2) under its named type. */
public class QueueItem extends m.g.b.d.c.m_2 {
    public QueueItem(JSONObject json) throws JSONException {
        super(json);
    }
}
