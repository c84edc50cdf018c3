package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import java.util.Map;

import app.cast.media.queue.MediaQueue;

/** MediaQueue (the media status modifier) under its shortened name: a, b and c are its queue, tracks modifier and command flags. */
public final class l extends MediaQueue {
    public final f a = queue;
    public final m_2 b = new m_2(this);
    public final Map<Long, Boolean> c = itemStates;
}
