/*
 * Implements o8 by routing each sender request to the shared d host. Most handlers read the
 * request id, require one host member to be non-null, turn the request into a task with
 * m.g.b.d.c.v.h.d.a, and pass sender, id, task and result callback to d.a. B3 and r9 instead start
 * from i4.e over a NOT_SUPPORTED MediaError and chain a continuation. G7 and R5 answer straight
 * over the host's a channel and then complete with i4.f(null). C8 rewrites outgoing statuses and
 * caches their r list, which G7 and R5 later read.
 */
package app.cast.tvmessaging;

import android.os.RemoteException;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import app.cast.tvmessaging.b;
import app.cast.tvmessaging.d;
import app.cast.tvmessaging.j;
import app.cast.tvmessaging.k;
import app.cast.tvmessaging.l;
import app.cast.tvmessaging.l2;
import m.g.b.d.j.g.m_2;
import app.cast.tvmessaging.o8;
import app.cast.tvmessaging.q8;

public final class MediaCastCallbacks extends o8 {
    public final d host;

    /**
     * The EmptyMarker argument is not stored; only the host is kept.
     */
    public MediaCastCallbacks(d mediaHost, EmptyMarker emptyMarker) {
        this.host = mediaHost;
    }

    /**
     * Requires host.c, else NullPointerException before anything is submitted. The task is i4.e
     * over a MediaError with reason NOT_SUPPORTED and detailed code LOAD_FAILED, chained through i
     * with k bound to this handler and request. It is submitted under request.n.
     */
    @Override
    public final void B3(String senderId, m.g.b.d.c.i request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.n;
        Objects.requireNonNull(mediaHost.c);
        d.a(mediaHost, senderId, requestId, m.g.b.d.j.h.i4.e(new m.g.b.d.c.v.h.e(new MediaError("ERROR", 0L, MediaError.DetailedErrorCode.LOAD_FAILED, "NOT_SUPPORTED", null))).i(new k(this, request)), resultCallback);
    }

    /**
     * Edits the passed status in place through its writers and returns that same object.
     */
    @Override
    public final m.g.b.d.c.o C8(m.g.b.d.c.o mediaStatus) {
        m.g.b.d.c.v.h.l mediaQueue = this.host.d;
        m.g.b.d.c.v.h.f stateHolder = mediaQueue.a;
        // Key stripping needs the state holder, the status's media info and the registry all
        // present; if any is null the metadata is left alone and only the later steps run.
        if (!(stateHolder == null || mediaStatus.b == null || stateHolder.a == null)) {
            MediaInfo mediaInfo = mediaStatus.b;
            // Missing metadata is replaced by an empty generic MediaMetadata so the removal loop
            // has something to write into.
            if (mediaInfo.getMetadata() == null) {
                MediaMetadata emptyMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC);
                mediaInfo.getWriter().setMetadata(emptyMetadata);
            }
            app.cast.media.queue.EntryRegistry mediaTrackList = stateHolder.a;
            MediaMetadata metadata = mediaStatus.b.getMetadata();
            // Every key in the registry is removed from the status metadata; the entry values are
            // only checked for null, so a null value throws NullPointerException partway through.
            for (Map.Entry<String, app.cast.media.queue.EntryRegistry.Entry> entry : mediaTrackList.entries.entrySet()) {
                String key = entry.getKey();
                Objects.requireNonNull(entry.getValue());
                Objects.requireNonNull(entry.getValue());
                metadata.getWriter().remove(key);
            }
        }
        Collection collection = mediaQueue.b.b;
        Pattern pattern = m.g.b.d.c.u.a.a;
        // Copies the Long collection into a primitive array of exactly its size, in iteration
        // order; an empty collection sets the active track ids to an empty array.
        long[] ids = new long[collection.size()];
        Iterator it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            ids[i] = ((Long) it.next()).longValue();
            i++;
        }
        mediaStatus.getWriter().setActiveTrackIds(ids);
        // Starts from the status's own command flags, and each override entry ORs its bits in when
        // true or masks them out when false. Example: 0b0101 with {0b0010: true, 0b0100: false}
        // gives 0b0111, then 0b0011. When entries share bits, the one iterated last wins.
        long flags = mediaStatus.i;
        for (Map.Entry<Long, Boolean> commandEntry : mediaQueue.c.entrySet()) {
            long command = commandEntry.getKey().longValue();
            if (commandEntry.getValue().booleanValue()) {
                flags |= command;
            } else {
                flags &= ~command;
            }
        }
        mediaStatus.getWriter().setSupportedMediaCommands(flags);
        m.g.b.d.c.v.h.j queueManager = this.host.e;
        Objects.requireNonNull(queueManager);
        // G7 and R5 read this cached list, so they reflect the last status that passed through
        // here.
        queueManager.b = mediaStatus.r;
        return mediaStatus;
    }

    /**
     * Requires host.b and submits the converted request under requestData.b, as f1 and q1 also do.
     */
    @Override
    public final void F1(String senderId, app.cast.media.queue.QueueUpdateRequestData request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.requestData.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    /**
     * Passes the status through unchanged and only throws if the host is null.
     */
    @Override
    public final m.g.b.d.c.o F8(m.g.b.d.c.o mediaStatus) {
        Objects.requireNonNull(this.host);
        return mediaStatus;
    }

    /**
     * Replies with the cached queue items whose c id is listed in request.d, then completes the
     * request with i4.f(null) whatever happened to the reply. A null request.d skips the reply
     * entirely.
     */
    @Override
    public final void G7(String senderId, m.g.b.d.c.v.h.f0 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        m.g.b.d.c.v.h.j queueManager = mediaHost.e;
        Objects.requireNonNull(queueManager);
        List itemIds = request.d;
        if (itemIds != null) {
            // Lookups go through a HashSet while the scan follows queue order, so results keep
            // queue order and an id requested twice does not duplicate an item.
            HashSet itemIdSet = new HashSet(itemIds);
            List<m.g.b.d.c.m_2> queueItems = queueManager.b;
            // A null cached list is scanned as empty, which sends an empty item list.
            if (queueItems == null) {
                queueItems = new ArrayList<>();
            }
            ArrayList<m.g.b.d.c.m_2> matchingItems = new ArrayList<>();
            for (m.g.b.d.c.m_2 queueItem : queueItems) {
                if (itemIdSet.contains(queueItem.c)) {
                    matchingItems.add(queueItem);
                }
            }
            d mediaHost2 = queueManager.a;
            app.cast.media.queue.QueueItemsData queueItemsData = new app.cast.media.queue.QueueItemsData(matchingItems, request.c.b);
            Objects.requireNonNull(mediaHost2);
            // A null channel skips the reply and a RemoteException from it is dropped; neither
            // prevents the completion through d.a below.
            try {
                q8 receiverMediaControlChannel = mediaHost2.a;
                if (receiverMediaControlChannel != null) {
                    receiverMediaControlChannel.u8(senderId, queueItemsData);
                }
            } catch (RemoteException ignored) {
            }
        }
        d.a(mediaHost, senderId, requestId, m.g.b.d.j.h.i4.f(null), resultCallback);
    }

    /**
     * Requires host.b (NullPointerException otherwise), converts the request through the d.a
     * overload for its type, and submits under request.c.b; N1, P7, T4, V7, d5, g7, q7, t9, v8 and
     * z9 follow the same steps.
     */
    @Override
    public final void G8(String senderId, m.g.b.d.c.v.h.a request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void N1(String senderId, m.g.b.d.c.v.h.y_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void P7(String senderId, m.g.b.d.c.v.h.t_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    /**
     * Sends the ids of all cached queue items, in queue order, to the host's channel and then
     * completes like G7; no request field other than the id is read.
     */
    @Override
    public final void R5(String senderId, m.g.b.d.c.v.h.y_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        m.g.b.d.c.v.h.j queueManager = mediaHost.e;
        List<m.g.b.d.c.m_2> queueItems = queueManager.b;
        if (queueItems == null) {
            queueItems = new ArrayList<>();
        }
        ArrayList<Integer> itemIds = new ArrayList<>();
        for (m.g.b.d.c.m_2 queueItem : queueItems) {
            itemIds.add(Integer.valueOf(queueItem.c));
        }
        d mediaHost2 = queueManager.a;
        app.cast.media.queue.QueueItemIdsData queueItemIdsData = new app.cast.media.queue.QueueItemIdsData(itemIds, request.c.b);
        Objects.requireNonNull(mediaHost2);
        try {
            q8 receiverMediaControlChannel = mediaHost2.a;
            if (receiverMediaControlChannel != null) {
                receiverMediaControlChannel.p7(senderId, queueItemIdsData);
            }
        } catch (RemoteException ignored) {
        }
        d.a(mediaHost, senderId, requestId, m.g.b.d.j.h.i4.f(null), resultCallback);
    }

    @Override
    public final void T4(String senderId, m.g.b.d.c.v.h.q_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void V7(String senderId, m.g.b.d.c.v.h.b request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    /**
     * Ignores type and tracks. Attaches l, built with trackIds, to the i4.f(null) task through h
     * with m.g.b.d.r.k.a, and submits it under id 0.
     */
    @Override
    public final void W8(String senderId, int type, List<MediaTrack> tracks, List<Long> trackIds, l2 resultCallback) {
        d mediaHost = this.host;
        Objects.requireNonNull(mediaHost.b);
        m.g.b.d.r.i forResult = m.g.b.d.j.h.i4.f(null);
        l activeTracksListener = new l(this, trackIds);
        // The cast is needed to reach h and assumes i4.f returns an f0, else it throws
        // ClassCastException.
        m.g.b.d.r.f0 task = (m.g.b.d.r.f0) forResult;
        task.h(m.g.b.d.r.k.a, activeTracksListener);
        d.a(mediaHost, senderId, 0L, task, resultCallback);
    }

    @Override
    public final void d5(String senderId, m.g.b.d.c.v.h.y_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void f1(String senderId, app.cast.media.queue.QueueItemsRequestData request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.requestData.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void g7(String senderId, m.g.b.d.c.v.h.y_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    /**
     * Hands the sender's raw message string to host.f without parsing it.
     */
    @Override
    public final void h(String senderId, String message) {
        this.host.f.h(senderId, message);
    }

    /**
     * Returns the values 1 through 21 in ascending order as a new fixed-size list on every call,
     * so add or remove on it throws UnsupportedOperationException.
     */
    @Override
    public final List<Integer> j() {
        return Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21);
    }

    /**
     * Builds a b from three fresh lists: the first is empty on both branches of the test, and the
     * other two copy host.d.b's b and c, so later changes to those sources do not reach the
     * result.
     */
    @Override
    public final b k() {
        m.g.b.d.c.v.h.m_2 mediaTracksModifier = this.host.d.b;
        return new b(mediaTracksModifier.a.a == null ? new ArrayList<>() : new ArrayList<>(), new ArrayList<>(mediaTracksModifier.b), new ArrayList<>(mediaTracksModifier.c));
    }

    /**
     * Runs StoreSessionCallable over the request through i4.c with m.g.b.d.r.k.a, chains m_2
     * carrying this handler, request and sender through i, and submits the chained task under
     * request.c.b.
     */
    @Override
    public final void l2(String senderId, m.g.b.d.c.v.h.u_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        app.cast.media.queue.StoreSessionCallable storeSessionCallable = new app.cast.media.queue.StoreSessionCallable(request);
        d.a(mediaHost, senderId, requestId, m.g.b.d.j.h.i4.c(m.g.b.d.r.k.a, storeSessionCallable).i(new m_2(this, request, senderId)), resultCallback);
    }

    @Override
    public final void q1(String senderId, app.cast.media.queue.QueueInsertRequestData request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.requestData.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void q7(String senderId, m.g.b.d.c.v.h.c request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    /**
     * Ignores the request and, once host.b is confirmed non-null, submits an i4.f(null) task under
     * id 0.
     */
    @Override
    public final void r8(String senderId, m.g.b.d.c.q_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, 0L, m.g.b.d.j.h.i4.f(null), resultCallback);
    }

    /**
     * Same flow as B3, but the continuation is j bound to this request and the id comes from
     * request.c.b.
     */
    @Override
    public final void r9(String senderId, m.g.b.d.c.v.h.k request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.c);
        d.a(mediaHost, senderId, requestId, m.g.b.d.j.h.i4.e(new m.g.b.d.c.v.h.e(new MediaError("ERROR", 0L, MediaError.DetailedErrorCode.LOAD_FAILED, "NOT_SUPPORTED", null))).i(new j(this, request)), resultCallback);
    }

    @Override
    public final void t9(String senderId, m.g.b.d.c.v.h.r_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void v8(String senderId, m.g.b.d.c.v.h.y_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }

    @Override
    public final void z9(String senderId, m.g.b.d.c.v.h.y_2 request, l2 resultCallback) {
        d mediaHost = this.host;
        long requestId = request.c.b;
        Objects.requireNonNull(mediaHost.b);
        d.a(mediaHost, senderId, requestId, m.g.b.d.c.v.h.d.a(request), resultCallback);
    }
}
