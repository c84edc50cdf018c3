package app.cast.media.queue;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import java.util.ArrayList;
import java.util.List;

import app.cast.internal.Logger;

/** The queue-update request (m.g.b.d.c.v.h.q_2) under its named type; logger is its log tag. */
public class QueueUpdateRequest extends m.g.b.d.c.v.h.q_2 {
    public static final Logger logger = new Logger(j.a);

    public QueueUpdateRequest(m.g.b.d.c.v.h.x_2 requestInfo, Integer currentItemId, Long currentTime, Integer jump,
            List<? extends m.g.b.d.c.m_2> items, Integer repeatMode, Boolean shuffle) {
        super(requestInfo, currentItemId, currentTime, jump, items == null ? null : new ArrayList<>(items), repeatMode, shuffle);
    }

    public static QueueUpdateRequest of(m.g.b.d.c.v.h.q_2 request) {
        return request == null || request instanceof QueueUpdateRequest ? (QueueUpdateRequest) request
                : new QueueUpdateRequest(request.c, request.d, request.e, request.f_3, request.g, request.h, request.i);
    }
}
