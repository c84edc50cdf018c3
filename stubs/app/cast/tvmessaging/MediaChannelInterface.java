/*
 * Each short override that takes a request or callback passes the request on as it is or through
 * the named type's of(...), and wraps its l2 callback with ResultCallbacks.of, before calling the
 * named method. The three handler methods call proxy-named methods, not short ones.
 */
package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import java.util.List;

import m.g.b.d.j.g.l8;

import com.google.android.gms.cast.MediaTrack;

import app.cast.core.MediaInfo2;
import app.cast.core.MediaStatusData;
import app.cast.core.TrackStyle;
import app.cast.media.queue.CountData;
import app.cast.media.queue.PauseRequest;
import app.cast.media.queue.QueueInsertRequestData;
import app.cast.media.queue.QueueItemsRequestData;
import app.cast.media.queue.QueueUpdateRequest;
import app.cast.media.queue.QueueUpdateRequestData;
import app.cast.media.queue.RequestInfoData;
import app.cast.media.queue.RequestInfoRequest;
import app.cast.media.queue.SeekRequest;
import app.cast.media.queue.SetPlaybackRateRequest;
import app.cast.media.queue.SkipAdRequest;
import app.cast.media.queue.TrackInfoData;

/**
 * The media control channel that the receiver app implements (l8) under the named methods of its
 * proxy and of the message handlers. The two sets match by argument type; each short method and its
 * named one call each other by default, so an implementation gives one set.
 */
public interface MediaChannelInterface extends l8 {
    // Named methods, as the handlers call them.
    default void onQueueReorder(String senderId, QueueItemsRequestData request, ResultCallback callback) {
        setActiveTrack(senderId, request, callback);
    }

    default void onQueueRemove(String senderId, m.g.b.d.c.v.h.f0 request, ResultCallback callback) {
        editTracksInfo(senderId, request, callback);
    }

    default void onQueueUpdate(String senderId, QueueUpdateRequest request, ResultCallback callback) {
        prefetch(senderId, request, callback);
    }

    // Named methods, as the proxy gives them.
    default void editTracks(String senderId, int type, List<MediaTrack> tracks, List<Long> trackIds, ResultCallback callback) {
        W8(senderId, type, tracks, trackIds, callback);
    }

    default void editTracksInfo(String senderId, m.g.b.d.c.v.h.f0 request, ResultCallback callback) {
        G7(senderId, request, callback);
    }

    default MediaStatusData getMediaInfo(MediaStatusData status) {
        return MediaStatusData.of(F8(status));
    }

    default MediaStatusData getMediaStatus(MediaStatusData status) {
        return MediaStatusData.of(C8(status));
    }

    default StreamInfoParcel getStreamInfo() {
        return StreamInfoParcel.of(k());
    }

    default List<Integer> getItemIds() {
        return j();
    }

    default void loadMedia(String senderId, MediaInfo2 request, ResultCallback callback) {
        B3(senderId, request, callback);
    }

    default void pause(String senderId, PauseRequest request, ResultCallback callback) {
        r9(senderId, request, callback);
    }

    default void play(String senderId, QueueInsertRequestData request, ResultCallback callback) {
        q1(senderId, request, callback);
    }

    default void prefetch(String senderId, QueueUpdateRequest request, ResultCallback callback) {
        T4(senderId, request, callback);
    }

    default void requestStatusUpdate(String senderId, CountData request, ResultCallback callback) {
        q7(senderId, request, callback);
    }

    default void queueInsert(String senderId, TrackInfoData request, ResultCallback callback) {
        V7(senderId, request, callback);
    }

    default void sendCustomData(String senderId, TrackStyle request, ResultCallback callback) {
        r8(senderId, request, callback);
    }

    default void sendQueueUpdate(String senderId, RequestInfoData request, ResultCallback callback) {
        l2(senderId, request, callback);
    }

    default void sendStringPair(String senderId, String message) {
        h(senderId, message);
    }

    default void seek(String senderId, RequestInfoRequest request, ResultCallback callback) {
        N1(senderId, request, callback);
    }

    default void setActiveTrack(String senderId, QueueItemsRequestData request, ResultCallback callback) {
        f1(senderId, request, callback);
    }

    default void setLoopMode(String senderId, SeekRequest request, ResultCallback callback) {
        t9(senderId, request, callback);
    }

    default void setMuted(String senderId, RequestInfoRequest request, ResultCallback callback) {
        R5(senderId, request, callback);
    }

    default void setPlaybackRate(String senderId, RequestInfoRequest request, ResultCallback callback) {
        d5(senderId, request, callback);
    }

    default void setQueue(String senderId, QueueUpdateRequestData request, ResultCallback callback) {
        F1(senderId, request, callback);
    }

    default void setVolume(String senderId, SetPlaybackRateRequest request, ResultCallback callback) {
        P7(senderId, request, callback);
    }

    default void skipAd(String senderId, SkipAdRequest request, ResultCallback callback) {
        G8(senderId, request, callback);
    }

    default void skipToNext(String senderId, RequestInfoRequest request, ResultCallback callback) {
        g7(senderId, request, callback);
    }

    default void skipToPrevious(String senderId, RequestInfoRequest request, ResultCallback callback) {
        v8(senderId, request, callback);
    }

    default void stop(String senderId, RequestInfoRequest request, ResultCallback callback) {
        z9(senderId, request, callback);
    }

    // Short methods, handed to the named ones.
    @Override
    default void B3(String senderId, m.g.b.d.c.i request, l2 callback) {
        loadMedia(senderId, MediaInfo2.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default m.g.b.d.c.o C8(m.g.b.d.c.o status) {
        return getMediaStatus(MediaStatusData.of(status));
    }

    @Override
    default void F1(String senderId, QueueUpdateRequestData request, l2 callback) {
        setQueue(senderId, request, ResultCallbacks.of(callback));
    }

    @Override
    default m.g.b.d.c.o F8(m.g.b.d.c.o status) {
        return getMediaInfo(MediaStatusData.of(status));
    }

    @Override
    default void G7(String senderId, m.g.b.d.c.v.h.f0 request, l2 callback) {
        editTracksInfo(senderId, request, ResultCallbacks.of(callback));
    }

    @Override
    default void G8(String senderId, m.g.b.d.c.v.h.a request, l2 callback) {
        skipAd(senderId, SkipAdRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void N1(String senderId, m.g.b.d.c.v.h.y_2 request, l2 callback) {
        seek(senderId, RequestInfoRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void P7(String senderId, m.g.b.d.c.v.h.t_2 request, l2 callback) {
        setVolume(senderId, SetPlaybackRateRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void R5(String senderId, m.g.b.d.c.v.h.y_2 request, l2 callback) {
        setMuted(senderId, RequestInfoRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void T4(String senderId, m.g.b.d.c.v.h.q_2 request, l2 callback) {
        prefetch(senderId, QueueUpdateRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void V7(String senderId, m.g.b.d.c.v.h.b request, l2 callback) {
        queueInsert(senderId, TrackInfoData.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void W8(String senderId, int type, List<MediaTrack> tracks, List<Long> trackIds, l2 callback) {
        editTracks(senderId, type, tracks, trackIds, ResultCallbacks.of(callback));
    }

    @Override
    default void d5(String senderId, m.g.b.d.c.v.h.y_2 request, l2 callback) {
        setPlaybackRate(senderId, RequestInfoRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void f1(String senderId, QueueItemsRequestData request, l2 callback) {
        setActiveTrack(senderId, request, ResultCallbacks.of(callback));
    }

    @Override
    default void g7(String senderId, m.g.b.d.c.v.h.y_2 request, l2 callback) {
        skipToNext(senderId, RequestInfoRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void h(String senderId, String message) {
        sendStringPair(senderId, message);
    }

    @Override
    default List<Integer> j() {
        return getItemIds();
    }

    @Override
    default b k() {
        return getStreamInfo();
    }

    @Override
    default void l2(String senderId, m.g.b.d.c.v.h.u_2 request, l2 callback) {
        sendQueueUpdate(senderId, RequestInfoData.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void q1(String senderId, QueueInsertRequestData request, l2 callback) {
        play(senderId, request, ResultCallbacks.of(callback));
    }

    @Override
    default void q7(String senderId, m.g.b.d.c.v.h.c request, l2 callback) {
        requestStatusUpdate(senderId, CountData.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void r8(String senderId, m.g.b.d.c.q_2 request, l2 callback) {
        sendCustomData(senderId, TrackStyle.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void r9(String senderId, m.g.b.d.c.v.h.k request, l2 callback) {
        pause(senderId, PauseRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void t9(String senderId, m.g.b.d.c.v.h.r_2 request, l2 callback) {
        setLoopMode(senderId, SeekRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void v8(String senderId, m.g.b.d.c.v.h.y_2 request, l2 callback) {
        skipToPrevious(senderId, RequestInfoRequest.of(request), ResultCallbacks.of(callback));
    }

    @Override
    default void z9(String senderId, m.g.b.d.c.v.h.y_2 request, l2 callback) {
        stop(senderId, RequestInfoRequest.of(request), ResultCallbacks.of(callback));
    }
}
