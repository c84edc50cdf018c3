package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import app.cast.media.queue.MediaTracksModifier;

/** MediaTracksModifier under its shortened name: a is its owner, b and c the track ids added and removed. */
public final class m_2 extends MediaTracksModifier {
    public final l a;
    public final java.util.Set<Long> b = addedIds;
    public final java.util.Set<Long> c = removedIds;

    public m_2(l owner) {
        super(owner);
        this.a = owner;
    }
}
