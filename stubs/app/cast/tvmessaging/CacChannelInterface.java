package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import app.cast.media.queue.StringPairRequest;

/** The CAC channel (z2) under its named methods; each short method and its named one call each other by default. */
public interface CacChannelInterface extends z2 {
    default void sendCacRequest(String senderId, StringPairRequest request, ResultCallback callback) {
        d1(senderId, request, callback);
    }

    default void sendCacMessage(String senderId, String message) {
        h(senderId, message);
    }

    @Override
    default void d1(String senderId, m.g.b.d.c.v.h.w_2 request, l2 callback) {
        sendCacRequest(senderId, request instanceof StringPairRequest ? (StringPairRequest) request
                : new StringPairRequest(request.c, request.d, request.e), ResultCallbacks.of(callback));
    }

    @Override
    default void h(String senderId, String message) {
        sendCacMessage(senderId, message);
    }
}
