package m.g.b.b.g2;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * Shortened name of ExoPlayer's com.google.android.exoplayer2.source.DefaultMediaSourceFactory (a
 * final class): its AdsLoaderProvider a.
 */
public final class s_2 {
    private s_2() {
    }

    /** DefaultMediaSourceFactory.AdsLoaderProvider: getAdsLoader hands the ad tag on to a(Uri). */
    public interface a extends DefaultMediaSourceFactory.AdsLoaderProvider {
        m.g.b.b.g2.u0.g a(Uri adTagUri);

        @Override
        default AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
            return a(adsConfiguration.adTagUri);
        }
    }
}
