package m.g.b.d.c.v.h;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import java.util.List;

import app.cast.media.queue.QueueManager;
import app.cast.tvmessaging.d;

/** QueueManager under its shortened name: a is the media manager, b the queue's items as last given in a media status. */
public final class j extends QueueManager {
    public final d a;
    public List<m.g.b.d.c.m_2> b;

    public j(d manager) {
        super(manager);
        this.a = manager;
    }
}
