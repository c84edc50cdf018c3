/*
 * Picks or builds the AdsLoader for an ad tag URI and keeps the loader and tag in the replay
 * activity's fields. A playlist of more than one item releases the ads and yields null. A tag that
 * differs from adUri releases the old ads before a loader is made. Any loader returned has first
 * been given the activity's current player.
 */
package app.player.ui.replay;

import android.net.Uri;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import com.google.android.exoplayer2.source.ads.AdsLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AdsLoaderProvider extends x.p.c.i implements Function1<Uri, AdsLoader> {
    public AdsLoaderProvider(ReplayPlayerActivity replayPlayerActivity) {
        super(1, replayPlayerActivity, ReplayPlayerActivity.class, "getAdsLoader", "getAdsLoader(Landroid/net/Uri;)Lcom/google/android/exoplayer2/source/ads/AdsLoader;", 0);
    }

    @Override
    public AdsLoader invoke(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "p1");
        ReplayPlayerActivity replayPlayerActivity = (ReplayPlayerActivity) this.c;
        // Ads are not supported while a playlist of several items is set
        if (replayPlayerActivity.playlist != null && replayPlayerActivity.playlist.size() > 1) {
            String string = replayPlayerActivity.getString(R.string.unsupported_ads_in_playlist);
            Object[] formatArgs = new Object[0];
            Timber.d(string, formatArgs);
            replayPlayerActivity.releaseAds();
            return null;
        }
        // A new ad tag replaces the previous loader
        if (!Intrinsics.areEqual(uri, replayPlayerActivity.adUri)) {
            replayPlayerActivity.releaseAds();
            // adUri is updated after the release, so a later call with the same URI skips this
            // block and keeps the loader.
            replayPlayerActivity.adUri = uri;
        }
        // A loader is built only while the field is null, so repeated calls with one tag return
        // the same object.
        if (replayPlayerActivity.adsLoader == null) {
            replayPlayerActivity.adsLoader = new m.g.b.b.a2.c.b(replayPlayerActivity, uri);
        }
        AdsLoader adsLoader = replayPlayerActivity.adsLoader;
        if (adsLoader != null) {
            // The player is set again on every call, so a reused loader follows the activity's
            // current player, which may be null.
            adsLoader.setPlayer(replayPlayerActivity.player);
        }
        return replayPlayerActivity.adsLoader;
    }
}
