package app.player.ui.replay;

import android.net.Uri;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import x.p.b.l;

public final class AdsLoaderProvider extends x.p.c.i implements l<Uri, m.g.b.b.g2.u0.g> {
    public AdsLoaderProvider(ReplayPlayerActivity replayPlayerActivity) {
        super(1, replayPlayerActivity, ReplayPlayerActivity.class, "getAdsLoader", "getAdsLoader(Landroid/net/Uri;)Lcom/google/android/exoplayer2/source/ads/AdsLoader;", 0);
    }

    @Override
    public Object e(Object obj) {
        Uri uri = (Uri) obj;
        x.p.c.j.e(uri, "p1");
        ReplayPlayerActivity replayPlayerActivity = (ReplayPlayerActivity) this.c;
        // Ads are not supported while a playlist of several items is set
        if (replayPlayerActivity.playlist != null && replayPlayerActivity.playlist.size() > 1) {
            String string = replayPlayerActivity.getString(R.string.unsupported_ads_in_playlist);
            Object[] formatArgs = new Object[0];
            b0.a.a.d.a(string, formatArgs);
            replayPlayerActivity.releaseAds();
            return null;
        }
        // A new ad tag replaces the previous loader
        if (!x.p.c.j.a(uri, replayPlayerActivity.adUri)) {
            // The old loader is released before adUri changes; a matching URI keeps the existing
            // loader.
            replayPlayerActivity.releaseAds();
            replayPlayerActivity.adUri = uri;
        }
        // A loader is built only when none is stored, using this activity and the current URI.
        if (replayPlayerActivity.adsLoader == null) {
            replayPlayerActivity.adsLoader = new m.g.b.b.a2.c.b(replayPlayerActivity, uri);
        }
        m.g.b.b.g2.u0.g adsLoader = replayPlayerActivity.adsLoader;
        if (adsLoader != null) {
            adsLoader.a(replayPlayerActivity.player);
        }
        return replayPlayerActivity.adsLoader;
    }
}
