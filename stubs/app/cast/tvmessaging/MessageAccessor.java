package app.cast.tvmessaging;

import m.g.b.d.j.g.*;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** A message (m6) under its other name. */
public interface MessageAccessor extends m6 {
}
