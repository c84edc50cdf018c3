package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.TextTrackStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cast.core.MediaInfo2;
import app.cast.core.MediaStatusData;
import app.cast.internal.JsonUtils;
import app.cast.media.queue.LoadRequest;
import app.cast.media.queue.QueueInsertRequestData;
import app.cast.media.queue.QueueItemIdsData;
import app.cast.media.queue.QueueItemsData;
import app.cast.media.queue.RequestInfoRequest;
import m.g.b.d.c.v.h.x_2;

/**
 * The module's media session (the media control channel's implementation, MediaSession and
 * MediaSessionController under their named types): it reads the senders' media messages, hands
 * each to the app's channel (g) with the request's default handling (g(JSONObject)), keeps the
 * queue, and sends the app's answers and the media status back to the senders through the app.
 */
public class o implements ReceiverMediaControlChannel {
    public static final app.cast.core.logging.Logger LOGGER = new app.cast.core.logging.Logger("MediaSessionCtrl");
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

    /** The app's media channel, under both names its callers use. */
    public final MediaChannelInterface g;
    public final MediaChannelInterface controlChannel;
    /** The track selections, sent to the app's channel. */
    public final r0 k = new r0(this);
    public final c m_3 = m.g.b.d.j.g.n.a;
    /** The last load request that the app resolved, replayed by PLAY_AGAIN. */
    public MediaInfo2 lastLoadRequest;

    private final Map<String, q0> handlers = new HashMap<>();
    private final Set<String> senders = new LinkedHashSet<>();
    private final List<JSONObject> items = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId;
    private MediaInfo media;

    public o(MediaChannelInterface channel) {
        this.g = channel;
        this.controlChannel = channel;
        handlers.put("LOAD", (senderId, namespace, message, callback) -> {
            m.g.b.d.c.i request = new m.g.b.d.c.i(MediaLoadRequestData.fromJson(message));
            request.n = message.optLong("requestId");
            g.B3(senderId, request, callback);
        });
        handlers.put("QUEUE_INSERT", (senderId, namespace, message, callback) -> {
            List<m.g.b.d.c.m_2> inserted = new ArrayList<>();
            JSONArray array = message.optJSONArray("items");
            for (int i = 0; array != null && i < array.length(); i++) {
                try {
                    inserted.add(new m.g.b.d.c.m_2(array.getJSONObject(i)));
                } catch (JSONException | IllegalArgumentException e) {
                    Log.w(LOGGER.tag, LOGGER.format("Malformed MediaQueueItem, ignoring this one", new Object[0]));
                }
            }
            QueueInsertRequestData request = new QueueInsertRequestData(requestInfo(senderId, message),
                    optInt(message, "insertBefore"), optInt(message, "currentItemIndex"), optInt(message, "currentItemId"),
                    message.has("currentTime") ? JsonUtils.convertTime(message.optLong("currentTime")) : null, inserted);
            g.q1(senderId, request, callback);
        });
        handlers.put("QUEUE_GET_ITEMS", new QueueRemoveHandler((MediaSession) this, g));
        handlers.put("QUEUE_GET_ITEM_IDS", (senderId, namespace, message, callback) ->
                g.R5(senderId, new m.g.b.d.c.v.h.y_2(requestInfo(senderId, message)), callback));
        handlers.put("QUEUE_REORDER", new QueueInsertHandler((MediaSession) this, g));
        handlers.put("QUEUE_UPDATE", new QueueUpdateHandler((MediaSession) this, g));
        handlers.put("EDIT_AUDIO_TRACKS", new LanguageMessageHandler(this, (m.g.b.d.j.g.l8) g));
        handlers.put("EDIT_TRACKS_INFO", (senderId, namespace, message, callback) -> {
            JSONArray ids = message.optJSONArray("activeTrackIds");
            TextTrackStyle style = null;
            if (message.has("textTrackStyle")) {
                style = new TextTrackStyle();
                try {
                    style.fromJson(message.optJSONObject("textTrackStyle"));
                } catch (JSONException e) {
                    style = null;
                }
            }
            m.g.b.d.c.v.h.b request = new m.g.b.d.c.v.h.b(x_2.a(message),
                    ids == null ? null : com.google.android.gms.cast.internal.CastUtils.toLongArraySafely(ids),
                    message.has("language") ? message.optString("language") : null,
                    style == null ? null : new m.g.b.d.c.q_2(style),
                    message.has("isSuggestedLanguage") ? message.optBoolean("isSuggestedLanguage") : null,
                    message.has("enableTextTracks") ? message.optBoolean("enableTextTracks") : null);
            request.c.d = new m.g.b.d.j.g.m0(this, senderId, request);
            g.V7(senderId, request, callback);
        });
        handlers.put("PLAY_AGAIN", (senderId, namespace, message, callback) -> {
            RequestInfoRequest request = new RequestInfoRequest(x_2.a(message));
            request.c.d = new PlayAgainCommand((MediaSessionController) this, request, senderId);
            g.d5(senderId, request, callback);
        });
        handlers.put("GET_STATUS", (senderId, namespace, message, callback) -> {
            sendMediaStatus(Collections.singleton(senderId), message.optLong("requestId"));
            m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.SUCCESS);
        });
    }

    /** The tracks of the loaded media with the app's track selections. */
    public static b n(o host) {
        b app = host.g.k();
        List<MediaTrack> tracks = host.media == null || host.media.getMediaTracks() == null
                ? new ArrayList<>() : new ArrayList<>(host.media.getMediaTracks());
        return new b(tracks, app.b, app.c);
    }

    /** A sender's message on the media namespace. */
    @Override
    public void sendSessionMessage(String senderId, String message, ResultCallback callback) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            Log.w(LOGGER.tag, LOGGER.format("Malformed message from %s", new Object[] {senderId}));
            m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.FAILURE);
            return;
        }
        senders.add(senderId);
        q0 handler = handlers.get(json.optString("type"));
        if (handler == null) {
            JSONObject reply = new JSONObject();
            try {
                reply.put("type", "INVALID_REQUEST");
                reply.put("requestId", json.optLong("requestId"));
                reply.put("reason", MediaError.ERROR_REASON_INVALID_COMMAND);
            } catch (JSONException ignored) {
            }
            g.h(senderId, reply.toString());
            m.g.b.d.c.t.f.c2(callback, ResultMessage.Status.FAILURE);
            return;
        }
        handler.a(senderId, NAMESPACE, json, callback);
    }

    /** A sender has joined, or left: it gets the status, or no more. */
    public void setSender(String senderId, boolean joined) {
        if (joined) {
            senders.add(senderId);
        } else {
            senders.remove(senderId);
        }
    }

    /** The default handling of a request: the change it asks for, made on this session's queue. */
    public ResultMessage.Status g(JSONObject request) {
        boolean done;
        switch (request.optString("type")) {
            case "QUEUE_INSERT":
                done = insert(request);
                break;
            case "QUEUE_REORDER":
                done = reorder(request);
                break;
            case "QUEUE_UPDATE":
                done = update(request);
                break;
            default:
                done = false;
                break;
        }
        if (done) {
            sendMediaStatus(senders, request.optLong("requestId"));
        }
        return done ? ResultMessage.Status.SUCCESS : ResultMessage.Status.FAILURE;
    }

    /** The app's resolved load request: its media is loaded and the status sent. */
    @Override
    public void sendStatus(app.cast.MediaInfo loaded) {
        lastLoadRequest = loaded;
        items.clear();
        media = loaded.data.getMediaInfo();
        try {
            JSONObject item = new JSONObject();
            item.put("itemId", nextItemId++);
            item.put("media", loaded.data.toJson().optJSONObject("media"));
            items.add(item);
            currentItemId = item.getInt("itemId");
        } catch (JSONException ignored) {
        }
        sendMediaStatus(senders, loaded.n);
    }

    @Override
    public void sendError(String senderId, MediaError error) {
        g.h(senderId, error.toJson().toString());
    }

    @Override
    public void sendQueueStatus(String senderId, QueueItemsData data) {
        send(senderId, "QUEUE_ITEMS", data.toJson());
    }

    @Override
    public void sendLoadRequest(String senderId, QueueItemIdsData data) {
        JSONObject json = new JSONObject();
        try {
            json.put("requestId", data.requestId);
            json.put("itemIds", cast.tv.service.CastTvUtils.toJsonArray(data.itemIds));
        } catch (JSONException ignored) {
        }
        send(senderId, "QUEUE_ITEM_IDS", json);
    }

    @Override
    public void sendQueueRequest(String senderId, LoadRequest data) {
        send(senderId, "SESSION_STATE", data.l1());
    }

    @Override
    public android.os.IBinder asBinder() {
        return null;
    }

    private void send(String senderId, String type, JSONObject json) {
        try {
            json.put("type", type);
        } catch (JSONException ignored) {
        }
        g.h(senderId, json.toString());
    }

    /** The media status of this session, as the app modifies it, to the given senders. */
    private void sendMediaStatus(Iterable<String> to, long requestId) {
        JSONObject status = new JSONObject();
        try {
            status.put("mediaSessionId", 1);
            status.put("playbackRate", 1.0);
            status.put("playerState", currentItemId == 0 ? "IDLE" : "PLAYING");
            status.put("currentTime", 0);
            status.put("supportedMediaCommands", 0);
            status.put("volume", new JSONObject().put("level", 1.0).put("muted", false));
            status.put("repeatMode", "REPEAT_OFF");
            JSONArray array = new JSONArray();
            for (JSONObject item : items) {
                array.put(item);
                if (item.optInt("itemId") == currentItemId) {
                    status.put("currentItemId", currentItemId);
                    status.put("media", item.optJSONObject("media"));
                }
            }
            status.put("items", array);
            m.g.b.d.c.o modified = g.C8(new MediaStatusData(status));
            JSONObject out = modified.toJson();
            out.put("items", array);
            for (String senderId : new ArrayList<>(toList(to))) {
                JSONObject message = new JSONObject();
                message.put("type", "MEDIA_STATUS");
                message.put("requestId", requestId);
                message.put("status", new JSONArray().put(out));
                g.h(senderId, message.toString());
            }
        } catch (JSONException e) {
            Log.e(LOGGER.tag, LOGGER.format("Failed to build the media status", new Object[0]));
        }
    }

    private static List<String> toList(Iterable<String> values) {
        List<String> list = new ArrayList<>();
        for (String value : values) {
            list.add(value);
        }
        return list;
    }

    private x_2 requestInfo(String senderId, JSONObject message) {
        return new x_2(message.optLong("requestId"), message.optJSONObject("customData"), new RequestStatusHandler(this, message, senderId));
    }

    private static Integer optInt(JSONObject json, String key) {
        return json.has(key) ? json.optInt(key) : null;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).optInt("itemId") == itemId) {
                return i;
            }
        }
        return -1;
    }

    private boolean insert(JSONObject request) {
        JSONArray array = request.optJSONArray("items");
        if (array == null || array.length() == 0) {
            return false;
        }
        int at = request.has("insertBefore") ? indexOf(request.optInt("insertBefore")) : items.size();
        if (at < 0) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                item = new JSONObject(item.toString()).put("itemId", nextItemId++);
            } catch (JSONException e) {
                continue;
            }
            items.add(at++, item);
        }
        if (currentItemId == 0 && !items.isEmpty()) {
            currentItemId = items.get(0).optInt("itemId");
        }
        return true;
    }

    private boolean reorder(JSONObject request) {
        JSONArray ids = request.optJSONArray("itemIds");
        if (ids == null) {
            return false;
        }
        List<JSONObject> moved = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            int index = indexOf(ids.optInt(i));
            if (index < 0) {
                return false;
            }
            moved.add(items.get(index));
        }
        Integer before = request.has("insertBefore") ? request.optInt("insertBefore") : null;
        if (before != null && indexOf(before) < 0) {
            return false;
        }
        items.removeAll(moved);
        int at = before == null ? items.size() : indexOf(before);
        if (at < 0) {
            return false;
        }
        items.addAll(at, moved);
        return true;
    }

    private boolean update(JSONObject request) {
        int index = indexOf(currentItemId);
        if (request.has("currentItemId")) {
            index = indexOf(request.optInt("currentItemId"));
        }
        if (request.has("jump")) {
            index = index < 0 ? -1 : index + request.optInt("jump");
        }
        if (index < 0 || index >= items.size()) {
            return false;
        }
        currentItemId = items.get(index).optInt("itemId");
        return true;
    }
}
