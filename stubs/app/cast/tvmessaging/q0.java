package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import org.json.JSONObject;

/** A handler of one media message type: the sender, the namespace, the message and its result callback. */
public interface q0 {
    void a(String senderId, String namespace, JSONObject message, l2 callback);
}
