package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the binder layer of the cast TV library (play-services-cast-tv, not served), under the names its callers use. */
/** The result callback (l2) under its other name. */
public interface ResultCallback extends l2 {
}
