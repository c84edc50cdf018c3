/*
 * Holds a CastTvHostService in field a so it can act as its CastTvHostService.e.
 */
package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvHostService;

/**
 * A reference to the CastTvHostService.
 */
public final class m_2 implements CastTvHostService.e {
    public final CastTvHostService a;

    public m_2(CastTvHostService service) {
        this.a = service;
    }
}
