package m.g.b.d.c.v.cac;

/* Marker type taken by the CacReceiverImpl constructor. */
public final class CacMarker {
}
