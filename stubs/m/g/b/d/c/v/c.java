package m.g.b.d.c.v;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The receiver's options (CastReceiverOptions): none are set here. */
public final class c {
}
