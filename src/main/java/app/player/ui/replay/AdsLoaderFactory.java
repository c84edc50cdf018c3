/*
 * Adapts a Kotlin function from ad tag URI to AdsLoader into the provider interface that
 * DefaultMediaSourceFactory asks for loaders. Each request passes the media item's adTagUri to the
 * function and returns its answer unchanged, including null.
 */
package app.player.ui.replay;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdsLoaderFactory implements DefaultMediaSourceFactory.AdsLoaderProvider {
    public final Function1<Uri, AdsLoader> provider;

    public AdsLoaderFactory(Function1<Uri, AdsLoader> provider) {
        this.provider = provider;
    }

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        Uri uri = adsConfiguration.adTagUri;
        Intrinsics.checkNotNullParameter(uri, "p0");
        return this.provider.invoke(uri);
    }
}
