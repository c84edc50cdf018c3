package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The tracks of a session and their selection: a_4 the tracks by id, b the active ids, c the text
 * tracks to bring back when text is turned on again, d where a new selection goes.
 */
public final class x8 {
    public static final m.g.b.d.c.u.b e = new m.g.b.d.c.u.b("TrackResolver");
    /** The track types: text, audio, video. */
    public static final k3<Integer> f = ImmutableList.fromArray(new Object[] {MediaTrack.TYPE_TEXT, MediaTrack.TYPE_AUDIO, MediaTrack.TYPE_VIDEO}, 3);
    public final Map<Long, MediaTrack> a_4 = new LinkedHashMap<>();
    public final Set<Long> b;
    public final List<Long> c;
    public final r0 d;

    public x8(b source, r0 dispatcher) {
        for (MediaTrack track : source.a) {
            a_4.put(track.getId(), track);
        }
        this.b = new HashSet<>(source.b);
        this.c = new ArrayList<>(source.c);
        this.d = dispatcher;
    }

    /** The tracks of a type. */
    public final List<MediaTrack> b(int type) {
        List<MediaTrack> tracks = new ArrayList<>();
        for (MediaTrack track : a_4.values()) {
            if (track.getType() == type) {
                tracks.add(track);
            }
        }
        return tracks;
    }

    /** Makes the first track of a type in a language active; false when there is none. */
    public final boolean c(String senderId, int type, String language) {
        String wanted = Locale.forLanguageTag(language).getLanguage();
        for (MediaTrack track : b(type)) {
            String trackLanguage = track.getLanguage();
            if (trackLanguage != null && Locale.forLanguageTag(trackLanguage).getLanguage().equals(wanted)) {
                List<MediaTrack> selected = new ArrayList<>();
                selected.add(track);
                d.a(senderId, type, selected, null);
                return true;
            }
        }
        return false;
    }
}
