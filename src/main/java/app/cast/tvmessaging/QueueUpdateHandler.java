/*
 * Converts a JSON queue-update message into a QueueUpdateRequest. The request carries the optional
 * current item, time, jump, repeat mode and shuffle, plus a list of parsed QueueItems. Each
 * optional field is null when its key is absent, which keeps absence distinct from 0 or false. A
 * RequestStatusHandler is attached, and the request goes to the listener's onQueueUpdate with the
 * callback.
 */
package app.cast.tvmessaging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cast.QueueItem;
import com.google.android.gms.cast.internal.CastUtils;
import app.cast.internal.Logger;
import app.cast.media.queue.QueueUpdateRequest;
import app.cast.media.queue.RequestInfo;
import com.google.android.gms.cast.internal.media.MediaCommon;

public final class QueueUpdateHandler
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
        // A null session fails here with NullPointerException before any field is parsed.
        Objects.requireNonNull(session);
        Logger logger = QueueUpdateRequest.logger;
        ArrayList<QueueItem> items = new ArrayList<>();
        Integer currentItemId = message.has("currentItemId")
                ? Integer.valueOf(message.optInt("currentItemId")) : null;
        // Only a present currentTime goes through CastUtils.secToMillisec; an absent one stays null.
        Long currentTime = message.has("currentTime")
                ? Long.valueOf(CastUtils.secToMillisec(message.optDouble("currentTime"))) : null;
        // jump is read as a plain int with no range check in this method.
        Integer jump = message.has("jump")
                ? Integer.valueOf(message.optInt("jump")) : null;
        JSONArray itemsArray = message.optJSONArray("items");
        // A missing or non-array items key leaves the item list empty.
        if (itemsArray != null) {
            for (int i = 0; i < itemsArray.length(); i++) {
                try {
                    items.add(new QueueItem(itemsArray.optJSONObject(i)));
                } catch (JSONException e) {
                    // Malformed items are skipped, the rest of the queue is kept
                    Logger itemLogger = QueueUpdateRequest.logger;
                    Object[] args = {e};
                    Log.w(itemLogger.tag,
                          itemLogger.format("Malformed MediaQueueItem, ignoring this one", args));
                }
            }
        }
        // Presence is decided by has(), so any present repeatMode string goes through the
        // MediaCommon mapping.
        Integer repeatMode = message.has("repeatMode")
                ? MediaCommon.mediaRepeatModeFromString(message.optString("repeatMode")) : null;
        // optBoolean gives true for boolean true or the string "true" in any case; any other value
        // gives false.
        Boolean shuffle = message.has("shuffle")
                ? Boolean.valueOf(message.optBoolean("shuffle")) : null;
        // items may be empty if the array was absent or every element was malformed; the request
        // is still built and dispatched.
        QueueUpdateRequest request = new QueueUpdateRequest(RequestInfo.fromJson(message),
                currentItemId, currentTime, jump, items, repeatMode, shuffle);
        RequestStatusHandler handler = new RequestStatusHandler(session, message, namespace);
        // The handler is attached before onQueueUpdate runs, so the listener receives a request
        // that already carries it.
        request.c.d = handler;
        listener.onQueueUpdate(namespace, request, callback);
    }

    public QueueUpdateHandler(
            MediaSession session,
            MediaChannelInterface listener)
    {
        this.session = session;
        this.listener = listener;
    }
}
