/*
 * Shares a single k instance, as a CastTvDynamiteModuleImpl.a, through the static field a.
 */
package m.g.b.d.c.v.g;

import com.google.android.gms.cast.tv.internal.CastTvDynamiteModuleImpl;

public final class k implements CastTvDynamiteModuleImpl.a {
    public static final CastTvDynamiteModuleImpl.a a =
            new k();
}
