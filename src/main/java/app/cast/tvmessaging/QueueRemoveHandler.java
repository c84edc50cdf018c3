/*
 * Parses a JSON queue-remove message into an f0 request that holds the request info and the item
 * ids. It attaches a RequestStatusHandler for the session, message and namespace, and then
 * forwards the request to the listener's onQueueRemove with the callback.
 */
package app.cast.tvmessaging;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import m.g.b.d.c.v.h.f0;
import app.cast.media.queue.RequestInfo;

public final class QueueRemoveHandler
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
        // A null session fails here with NullPointerException before the message is read.
        Objects.requireNonNull(session);
        ArrayList<Integer> itemIds = new ArrayList<>();
        JSONArray itemIdsArray = message.optJSONArray("itemIds");
        // A missing or non-array itemIds leaves the list empty, and the request is still sent.
        if (itemIdsArray != null) {
            for (int i = 0; i < itemIdsArray.length(); i++) {
                // optInt yields 0 for an entry that is not numeric, so that id is kept as 0.
                itemIds.add(Integer.valueOf(itemIdsArray.optInt(i)));
            }
        }
        f0 request = new f0(RequestInfo.fromJson(message), itemIds);
        RequestStatusHandler handler = new RequestStatusHandler(session, message, namespace);
        // The handler is set before onQueueRemove is called, so it is in place when the listener
        // receives the request.
        request.c.d = handler;
        listener.onQueueRemove(namespace, request, callback);
    }

    public QueueRemoveHandler(
            MediaSession session,
            MediaChannelInterface listener)
    {
        this.session = session;
        this.listener = listener;
    }
}
