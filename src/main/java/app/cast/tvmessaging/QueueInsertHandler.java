/*
 * Turns an incoming JSON queue message into a QueueItemsRequestData and passes it, with the
 * caller's callback, to the listener's onQueueReorder. Optional fields stay null when their keys
 * are absent, and the item id list is never null. A RequestStatusHandler tied to the session,
 * message and namespace is attached to the request before dispatch.
 */
package app.cast.tvmessaging;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.cast.internal.CastUtils;
import app.cast.media.queue.QueueItemsRequestData;
import app.cast.media.queue.RequestInfo;

public final class QueueInsertHandler
        implements MessageHandler
{

    public final MediaSession session;

    public final MediaChannelInterface listener;

    @Override
    public final void onMessage(
            String namespace,
            String senderId,
            JSONObject message,
            ResultCallback callback)
    {
        MediaSession session = this.session;
        MediaChannelInterface listener = this.listener;
        // session must be non-null. requireNonNull throws NullPointerException before any parsing
        // starts.
        Objects.requireNonNull(session);
        ArrayList<Integer> itemIds = new ArrayList<>();
        Integer insertBefore = message.has("insertBefore")
                ? Integer.valueOf(message.optInt("insertBefore")) : null;
        Integer currentItemId = message.has("currentItemId")
                ? Integer.valueOf(message.optInt("currentItemId")) : null;
        // currentTime arrives in seconds and is converted to milliseconds; for example, 1.5
        // becomes 1500.
        Long currentTime = message.has("currentTime")
                ? Long.valueOf(CastUtils.secToMillisec(message.optDouble("currentTime"))) : null;
        JSONArray itemIdsArray = message.optJSONArray("itemIds");
        // A missing itemIds key, or one that is not an array, leaves the list empty.
        if (itemIdsArray != null) {
            for (int i = 0; i < itemIdsArray.length(); i++) {
                // optInt returns 0 for an entry that cannot be read as a number, so such an id
                // becomes 0 instead of being skipped.
                itemIds.add(Integer.valueOf(itemIdsArray.optInt(i)));
            }
        }
        QueueItemsRequestData request = new QueueItemsRequestData(RequestInfo.fromJson(message),
                currentItemId, currentTime, insertBefore, itemIds);
        RequestStatusHandler handler = new RequestStatusHandler(session, message, namespace);
        // The handler is set before onQueueReorder is called, so it is already on the request when
        // the listener receives it.
        request.requestData.d = handler;
        listener.onQueueReorder(namespace, request, callback);
    }

    public QueueInsertHandler(
            MediaSession session,
            MediaChannelInterface listener)
    {
        this.session = session;
        this.listener = listener;
    }
}
