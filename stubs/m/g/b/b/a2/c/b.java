package m.g.b.b.a2.c;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's IMA extension loader (ImaAdsLoader), which no registry serves: an ad
 * service is not rebuilt. It loads no ad: when the ads source starts, it reports a playback state
 * without ad groups, so the content plays on.
 */
public final class b implements com.google.android.exoplayer2.source.ads.AdsLoader {
    public final Context context;
    public final Uri adTagUri;
    private Player player;

    public b(Context context, Uri adTagUri) {
        this.context = context;
        this.adTagUri = adTagUri;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }
}
