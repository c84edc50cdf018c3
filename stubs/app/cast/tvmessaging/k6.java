package app.cast.tvmessaging;

import m.g.b.d.j.g.*;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** What the runtime knows of a message type: l() its default instance. */
public interface k6 {
    m6 l();

    int j();

    boolean k();
}
