package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.f2;

/**
 * Result handler that forwards the service response via a callback.
 */
public final class n implements m.g.b.d.r.f {
    public final f2 a;

    /**
     * Creates a handler that forwards the result to the callback.
     *
     * @param service The host service (not kept).
     * @param callback The callback.
     */
    public n(CastTvHostService service, f2 callback) {
        this.a = callback;
    }

    @Override
    public final void a(Object result) {
        final f2 callback = this.a;

        // The result must be a Boolean, or this throws ClassCastException. A null result is passed
        // on unchanged.
        CastTvHostService.zza(callback, (Boolean) result);
    }
}
