package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import org.json.JSONObject;

/** A media message handler (q0) under its named method. */
public interface MessageHandler extends q0 {
    void onMessage(String senderId, String namespace, JSONObject message, ResultCallback callback);

    @Override
    default void a(String senderId, String namespace, JSONObject message, l2 callback) {
        onMessage(senderId, namespace, message, ResultCallbacks.of(callback));
    }
}
