package app.player.ui.replay;

import android.net.Uri;

import m.g.b.b.g2.s_2;

import x.p.b.l;

public final class AdsLoaderFactory implements s_2.a {
    public final l provider;

    public AdsLoaderFactory(l provider) {
        this.provider = provider;
    }

    @Override
    public final m.g.b.b.g2.u0.g a(Uri uri) {
        x.p.c.j.e(uri, "p0");
        return (m.g.b.b.g2.u0.g) this.provider.e(uri);
    }
}
