package cast.tv.service;

/* Host callback; implemented by CastTvHostService.a. */
public interface TvCallback {
}
