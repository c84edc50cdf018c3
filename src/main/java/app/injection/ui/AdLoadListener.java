package app.injection.ui;

import android.view.View;

import timber.log.Timber;

public final class AdLoadListener extends m.g.b.d.a.c {
    public final ProgramSheetFragment adView;

    @Override
    public void y() {
        Timber.d("onAdLoaded", new Object[0]);
        if (ProgramSheetFragment.getAdView(this.adView).getVisibility() == View.GONE) {
            ProgramSheetFragment.getAdView(this.adView).setVisibility(View.VISIBLE);
        }
    }

    public AdLoadListener(ProgramSheetFragment adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void n(int errorCode) {
        Timber.d("onAdFailedToLoad", new Object[0]);
        if (ProgramSheetFragment.getAdView(this.adView).getVisibility() == View.VISIBLE) {
            ProgramSheetFragment.getAdView(this.adView).setVisibility(View.GONE);
        }
    }
}
