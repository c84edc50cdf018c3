package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Sends a track selection of the module's session (a) to the app's channel. */
public final class r0 {
    public final o a;

    public r0(o session) {
        this.a = session;
    }

    /**
     * Makes the given tracks of a type active: with no ids to leave, they replace the active tracks of
     * that type; else the given ids are made inactive and the tracks added.
     */
    public final void a(String senderId, int type, List<MediaTrack> tracks, List<Long> leave) {
        b info = o.n(a);
        Set<Long> active = new LinkedHashSet<>(info.b);
        if (leave == null) {
            for (MediaTrack track : info.a) {
                if (track.getType() == type) {
                    active.remove(track.getId());
                }
            }
        } else {
            active.removeAll(leave);
        }
        for (MediaTrack track : tracks) {
            active.add(track.getId());
        }
        a.g.W8(senderId, type, tracks, new ArrayList<>(active), null);
    }
}
