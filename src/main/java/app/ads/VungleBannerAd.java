/*
 * An AdMob listener bound to one AdsActivity. A successful load makes the cached adFond view
 * visible; a failure logs the banner number and error code through Timber and hides the view. Both
 * callbacks do nothing to the view when findCachedView returns null.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.wellator.tntlivetv.R;

import timber.log.Timber;

/** Follows the AdMob banner of an AdsActivity: its container adFond shows once the banner is loaded, and stays hidden when it fails. */
public final class VungleBannerAd extends AdListener {
    public final AdsActivity activity;
    /**
     * Read only by the failure log, to tell the activity's banners apart.
     */
    public final int bannerNumber;

    public VungleBannerAd(AdsActivity activity, int bannerNumber) {
        this.activity = activity;
        this.bannerNumber = bannerNumber;
    }

    @Override
    public void onAdLoaded() {
        View adFond = activity.findCachedView(R.id.adFond);
        if (adFond != null) {
            adFond.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.d("Banner %d failed to load: %d", bannerNumber, errorCode);
        View adFond = activity.findCachedView(R.id.adFond);
        if (adFond != null) {
            adFond.setVisibility(View.GONE);
        }
    }
}
