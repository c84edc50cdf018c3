package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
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
 * queue and the playback of its current item, and sends the app's answers and the media status back
 * to the senders through the app.
 */
public class o implements ReceiverMediaControlChannel {
    public static final app.cast.internal.Logger LOGGER = new app.cast.internal.Logger("MediaSessionCtrl");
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
    /** The playback of the current item: its state, position in seconds and rate. */
    private String playerState = "PLAYING";
    private double currentTime;
    private double playbackRate = 1.0;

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
                    message.has("currentTime") ? com.google.android.gms.cast.internal.CastUtils.secToMillisec(message.optDouble("currentTime")) : null, inserted);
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
        // The commands that carry only their request info; PLAY_AGAIN (d5) and QUEUE_GET_ITEM_IDS (R5) are above.
        handlers.put("PAUSE", (senderId, namespace, message, callback) ->
                g.v8(senderId, new m.g.b.d.c.v.h.y_2(requestInfo(senderId, message)), callback));
        handlers.put("PLAY", (senderId, namespace, message, callback) ->
                g.g7(senderId, new m.g.b.d.c.v.h.y_2(requestInfo(senderId, message)), callback));
        handlers.put("STOP", (senderId, namespace, message, callback) ->
                g.z9(senderId, new m.g.b.d.c.v.h.y_2(requestInfo(senderId, message)), callback));
        handlers.put("SKIP_AD", (senderId, namespace, message, callback) ->
                g.N1(senderId, new m.g.b.d.c.v.h.y_2(requestInfo(senderId, message)), callback));
        handlers.put("SEEK", (senderId, namespace, message, callback) -> {
            String resume = message.optString("resumeState");
            g.t9(senderId, new m.g.b.d.c.v.h.r_2(requestInfo(senderId, message),
                    "PLAYBACK_START".equals(resume) ? MediaSeekOptions.RESUME_STATE_PLAY
                            : "PLAYBACK_PAUSE".equals(resume) ? MediaSeekOptions.RESUME_STATE_PAUSE : MediaSeekOptions.RESUME_STATE_UNCHANGED,
                    optTime(message, "currentTime"), optTime(message, "relativeTime")), callback);
        });
        handlers.put("SET_PLAYBACK_RATE", (senderId, namespace, message, callback) ->
                g.P7(senderId, new m.g.b.d.c.v.h.t_2(requestInfo(senderId, message),
                        optDouble(message, "playbackRate"), optDouble(message, "relativePlaybackRate")), callback));
        handlers.put("QUEUE_REMOVE", (senderId, namespace, message, callback) -> {
            List<Integer> ids = new ArrayList<>();
            JSONArray array = message.optJSONArray("itemIds");
            for (int i = 0; array != null && i < array.length(); i++) {
                ids.add(array.optInt(i));
            }
            g.F1(senderId, new app.cast.media.queue.QueueUpdateRequestData(requestInfo(senderId, message),
                    optInt(message, "currentItemId"), optTime(message, "currentTime"), ids), callback);
        });
        handlers.put("QUEUE_GET_ITEM_RANGE", (senderId, namespace, message, callback) -> {
            m.g.b.d.c.v.h.c request = new m.g.b.d.c.v.h.c(x_2.a(message), message.optInt("itemId"),
                    optInt(message, "nextCount"), optInt(message, "prevCount"));
            request.c.d = new DefaultCommandStub() {
                @Override
                public MediaErrorParcel j() {
                    return itemRange(senderId, request);
                }
            };
            g.q7(senderId, request, callback);
        });
        handlers.put("STORE_SESSION", (senderId, namespace, message, callback) ->
                g.l2(senderId, new m.g.b.d.c.v.h.u_2(x_2.a(message), new StoreSessionHandler() {
                    @Override
                    public StatusErrorParcel fetchDefaultSession() {
                        return storeSession(message.optLong("requestId"));
                    }

                    @Override
                    public android.os.IBinder asBinder() {
                        return null;
                    }
                }), callback));
        handlers.put("RESUME_SESSION", (senderId, namespace, message, callback) -> {
            JSONObject state = message.optJSONObject("sessionState");
            JSONObject load = state == null ? null : state.optJSONObject("loadRequestData");
            g.r9(senderId, new m.g.b.d.c.v.h.k(x_2.a(message), state == null ? null : new m.g.b.d.c.v.h.s_2(
                    load == null ? null : new m.g.b.d.c.i(MediaLoadRequestData.fromJson(load)), state.optJSONObject("customData"))), callback);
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
            case "QUEUE_REMOVE":
                done = remove(request);
                break;
            case "PLAY":
            case "PAUSE":
                done = currentItemId != 0;
                playerState = !done ? playerState : "PLAY".equals(request.optString("type")) ? "PLAYING" : "PAUSED";
                break;
            case "SEEK":
                done = seek(request);
                break;
            case "SET_PLAYBACK_RATE":
                done = rate(request);
                break;
            case "STOP":
                done = currentItemId != 0;
                if (done) {
                    items.clear();
                    currentItemId = 0;
                    currentTime = 0;
                    media = null;
                }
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
        currentTime = com.google.android.gms.cast.internal.CastUtils.millisecToSec(Math.max(0, loaded.data.getCurrentTime()));
        playbackRate = loaded.data.getPlaybackRate();
        playerState = Boolean.FALSE.equals(loaded.data.getAutoplay()) ? "PAUSED" : "PLAYING";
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
        // This stub gives null as its binder, unlike an implementation built on an Android Binder
        // stub, whose asBinder returns the binder object itself.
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
            status.put("playbackRate", playbackRate);
            status.put("playerState", currentItemId == 0 ? "IDLE" : playerState);
            status.put("currentTime", currentTime);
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

    private static Double optDouble(JSONObject json, String key) {
        return json.has(key) ? json.optDouble(key) : null;
    }

    /** A time in seconds, as messages give it, in milliseconds. */
    private static Long optTime(JSONObject json, String key) {
        return json.has(key) ? com.google.android.gms.cast.internal.CastUtils.secToMillisec(json.optDouble(key)) : null;
    }

    /** The default handling of QUEUE_GET_ITEM_RANGE: the ids of up to prevCount items before the item and nextCount after it, to the sender. */
    private MediaErrorParcel itemRange(String senderId, m.g.b.d.c.v.h.c request) {
        int at = indexOf(request.d);
        if (at < 0) {
            return new MediaErrorParcel(new MediaError("ERROR", request.c.b, MediaError.DetailedErrorCode.GENERIC, MediaError.ERROR_REASON_INVALID_PARAMS, null));
        }
        List<Integer> ids = new ArrayList<>();
        int from = Math.max(0, at - (request.f_3 == null ? 0 : request.f_3));
        int to = Math.min(items.size() - 1, at + (request.e == null ? 0 : request.e));
        for (int i = from; i <= to; i++) {
            if (i != at) {
                ids.add(items.get(i).optInt("itemId"));
            }
        }
        sendLoadRequest(senderId, new QueueItemIdsData(ids, request.c.b));
        return new MediaErrorParcel(null);
    }

    /** The default handling of STORE_SESSION: the current item, at its position, rate and state, as the load request that resumes it. */
    private StatusErrorParcel storeSession(long requestId) {
        int at = indexOf(currentItemId);
        if (at < 0) {
            return new StatusErrorParcel(null, new MediaError("ERROR", requestId, MediaError.DetailedErrorCode.GENERIC, MediaError.ERROR_REASON_INVALID_MEDIA_SESSION_ID, null));
        }
        JSONObject load = new JSONObject();
        try {
            load.put("media", items.get(at).optJSONObject("media"));
            load.put("currentTime", currentTime);
            load.put("playbackRate", playbackRate);
            load.put("autoplay", "PLAYING".equals(playerState));
        } catch (JSONException ignored) {
        }
        m.g.b.d.c.v.h.s_2 state = new m.g.b.d.c.v.h.s_2(new m.g.b.d.c.i(MediaLoadRequestData.fromJson(load)), (JSONObject) null);
        return new StatusErrorParcel(new LoadRequest(new x_2(requestId, null, null).b(), state), null);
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

    /** The queue's items of the given ids, or null where an id is not in the queue. */
    private List<JSONObject> itemsOf(JSONArray ids) {
        if (ids == null) {
            return null;
        }
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            int index = indexOf(ids.optInt(i));
            if (index < 0) {
                return null;
            }
            found.add(items.get(index));
        }
        return found;
    }

    private boolean reorder(JSONObject request) {
        List<JSONObject> moved = itemsOf(request.optJSONArray("itemIds"));
        if (moved == null) {
            return false;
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

    private boolean remove(JSONObject request) {
        List<JSONObject> removed = itemsOf(request.optJSONArray("itemIds"));
        if (removed == null || removed.isEmpty()) {
            return false;
        }
        // The current item, if removed, gives way to the next item that stays, else the last.
        int kept = 0;
        for (int i = 0, at = indexOf(currentItemId); i < at; i++) {
            kept += removed.contains(items.get(i)) ? 0 : 1;
        }
        items.removeAll(removed);
        if (indexOf(currentItemId) < 0) {
            currentItemId = items.isEmpty() ? 0 : items.get(Math.min(kept, items.size() - 1)).optInt("itemId");
            currentTime = 0;
        }
        return true;
    }

    private boolean seek(JSONObject request) {
        if (currentItemId == 0 || !(request.has("currentTime") || request.has("relativeTime"))) {
            return false;
        }
        currentTime = Math.max(0, request.has("relativeTime") ? currentTime + request.optDouble("relativeTime") : request.optDouble("currentTime"));
        String resume = request.optString("resumeState");
        playerState = "PLAYBACK_START".equals(resume) ? "PLAYING" : "PLAYBACK_PAUSE".equals(resume) ? "PAUSED" : playerState;
        return true;
    }

    private boolean rate(JSONObject request) {
        double rate = request.has("playbackRate") ? request.optDouble("playbackRate")
                : playbackRate * request.optDouble("relativePlaybackRate", Double.NaN);
        if (currentItemId == 0 || !(rate > 0)) {
            return false;
        }
        playbackRate = rate;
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
