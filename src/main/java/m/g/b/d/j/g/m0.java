/*
 * Applies one track-editing request for a given id and reports the outcome as a MediaErrorParcel.
 * j() builds an x8 resolver from the host's source and dispatcher and sends any text-track style
 * first. It then handles one of three cases in priority order: a language, an explicit list of
 * track ids, or an on/off flag for text tracks. Only an unsupported language yields an error;
 * every other path returns a parcel holding null.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import android.os.RemoteException;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.TreeSet;

public final class m0 extends h8 {
    public final o e;
    public final String c;
    public final m.g.b.d.c.v.h.b d;

    @Override
    public final MediaErrorParcel j() {
        o host = this.e;
        c factory = host.m_3;
        b source = o.n(host);
        r0 dispatcher = this.e.k;
        // The factory must be an n, or this cast throws before any work is done.
        Objects.requireNonNull((n) factory);
        x8 resolver = new x8(source, dispatcher);
        String id = this.c;
        m.g.b.d.c.v.h.b request = this.d;
        m.g.b.d.c.q_2 style = request.f_3;
        // The style is sent on its own, with a null callback, before whichever case below runs.
        if (style != null) {
            r0 styleDispatcher = resolver.d;
            Objects.requireNonNull(styleDispatcher);
            // A RemoteException from the call is ignored.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                styleDispatcher.a.g.r8(id, style, null);
            } catch (RemoteException ignored) {
            }
        }
        String language = request.e;
        if (language != null) {
            // When the resolver rejects the language for text tracks, the error carries the
            // request's own id so that the reply can be matched to the request.
            if (!resolver.c(id, MediaTrack.TYPE_TEXT, language)) {
                MediaError error = new MediaError("INVALID_REQUEST", 0L, null, "LANGUAGE_NOT_SUPPORTED",
                        null);
                error.setRequestId(request.c.b);
                return new MediaErrorParcel(error);
            }
        } else if (request.d != null) {
            // Ids are removed as they are matched, so each id selects at most one track, and
            // whatever is left at the end is the set of unknown ids.
            HashSet remaining = new HashSet();
            for (long trackId : request.d) {
                remaining.add(trackId);
            }
            k3<Integer> types = x8.f;
            int count = types.size();
            int index = 0;
            // A selection is sent for each type in x8.f, even an empty one, with null as the
            // fourth argument. For example, ids {1, 2, 9} with text track 1 and audio track 2 send
            // [1] and [2], and 9 is logged.
            while (index < count) {
                Object element = types.get(index);
                index++;
                int type = (Integer) element;
                ArrayList<MediaTrack> selected = new ArrayList<>();
                for (MediaTrack track : (ArrayList<MediaTrack>) (ArrayList) resolver.b(type)) {
                    if (remaining.contains(track.getId())) {
                        selected.add(track);
                        remaining.remove(track.getId());
                    }
                }
                resolver.d.a(id, type, selected, null);
            }
            if (!remaining.isEmpty()) {
                m.g.b.d.c.u.b logger = x8.e;
                String ignoredIds = String.valueOf(remaining);
                StringBuilder sb = new StringBuilder(ignoredIds.length() + 57);
                sb.append("The following track IDs are ignored as they don't exist: ");
                sb.append(ignoredIds);
                logger.d(sb.toString());
            }
        } else {
            Boolean enabled = request.h;
            if (enabled != null) {
                boolean enable = enabled;
                // A text track counts as active when its id is in resolver.b; the TreeSet keeps
                // those ids sorted.
                TreeSet active = new TreeSet();
                for (MediaTrack track : (ArrayList<MediaTrack>) (ArrayList) resolver.b(MediaTrack.TYPE_TEXT)) {
                    if (resolver.b.contains(track.getId())) {
                        active.add(track.getId());
                    }
                }
                // Turning text on acts only when no text track is active. It takes the tracks
                // listed in resolver.c that appear in a_4, or else the first text track, and sends
                // them with an empty second list. When there are no candidates, nothing is sent.
                if (enable) {
                    if (active.isEmpty()) {
                        ArrayList<MediaTrack> tracksToEnable = new ArrayList<>();
                        for (Long trackId : resolver.c) {
                            if (resolver.a_4.containsKey(trackId)) {
                                tracksToEnable.add(resolver.a_4.get(trackId));
                            }
                        }
                        if (tracksToEnable.isEmpty()) {
                            ArrayList<MediaTrack> candidates = (ArrayList) resolver.b(MediaTrack.TYPE_TEXT);
                            if (!candidates.isEmpty()) {
                                tracksToEnable.add(candidates.get(0));
                            }
                        }
                        if (!tracksToEnable.isEmpty()) {
                            resolver.d.a(id, MediaTrack.TYPE_TEXT, tracksToEnable, new ArrayList<>());
                        }
                    }
                } else if (!active.isEmpty()) {
                    // Turning text off sends an empty first list and every active id, and does
                    // nothing when none is active.
                    resolver.d.a(id, MediaTrack.TYPE_TEXT, new ArrayList<>(), new ArrayList<>(active));
                }
            }
        }
        return new MediaErrorParcel(null);
    }

    public m0(o host, String id, m.g.b.d.c.v.h.b request) {
        this.e = host;
        this.c = id;
        this.d = request;
    }
}
