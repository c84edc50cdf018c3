/*
 * Ad load callbacks that toggle the ProgrammesActivity ad view. A failed load hides the view if it
 * is visible, and a successful load shows it if it is gone.
 */
package app.programs.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.wellator.tntlivetv.mobile.programs.ProgrammesActivity;

import timber.log.Timber;

public final class AdStatusListener extends AdListener {
    /**
     * A load failure hides the ad view.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.d("onAdFailedToLoad", new Object[0]);
        if (ProgrammesActivity.getAdView(activity).getVisibility() == View.VISIBLE) {
            ProgrammesActivity.getAdView(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        Timber.d("onAdLoaded", new Object[0]);
        // Only a GONE view is made visible; an INVISIBLE view is left as it is.
        if (ProgrammesActivity.getAdView(activity).getVisibility() == View.GONE) {
            ProgrammesActivity.getAdView(activity).setVisibility(View.VISIBLE);
        }
    }

    public AdStatusListener(ProgrammesActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Activity whose ad view is toggled; each callback reads the view again through
     * ProgrammesActivity.getAdView.
     */
    public final ProgrammesActivity activity;
}
