package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

import app.cast.tvmessaging.f2;

/**
 * Result handler that forwards the service error via a callback.
 */
public final class q_2 implements m.g.b.d.r.e {
    public final f2 a;

    /**
     * Creates a handler that forwards the error to the callback.
     *
     * @param service The host service (not kept).
     * @param callback The callback.
     */
    public q_2(CastTvHostService service, f2 callback) {
        this.a = callback;
    }

    @Override
    public final void d(Exception ex) {
        final f2 callback = this.a;
        final Exception status = ex;

        // The exception is passed as is, including null.
        CastTvHostService.zza(callback, status);
    }
}
