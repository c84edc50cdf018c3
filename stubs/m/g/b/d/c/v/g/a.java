package m.g.b.d.c.v.g;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The host's callback that the receiver context holds (its f): CastTvHostService.a. */
public interface a extends cast.tv.service.TvCallback {
}
