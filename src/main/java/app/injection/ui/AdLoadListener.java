/*
 * Shows the fragment's ad view when an ad loads and hides it when loading fails. Each time it
 * reaches the view through ProgramSheetFragment.getAdView.
 */
package app.injection.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

public final class AdLoadListener extends AdListener {
    public final ProgramSheetFragment adView;

    @Override
    public void onAdLoaded() {
        Timber.d("onAdLoaded", new Object[0]);
        // Only a GONE view is made visible; an INVISIBLE view stays as it is.
        if (ProgramSheetFragment.getAdView(this.adView).getVisibility() == View.GONE) {
            ProgramSheetFragment.getAdView(this.adView).setVisibility(View.VISIBLE);
        }
    }

    public AdLoadListener(ProgramSheetFragment adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.d("onAdFailedToLoad", new Object[0]);
        // Only a VISIBLE view is hidden, so an INVISIBLE view is left unchanged.
        if (ProgramSheetFragment.getAdView(this.adView).getVisibility() == View.VISIBLE) {
            ProgramSheetFragment.getAdView(this.adView).setVisibility(View.GONE);
        }
    }
}
