package app.injection.ui;

public final class AdLoadListener extends m.g.b.d.a.c {
    public final ProgramSheetFragment adView;

    @Override
    public void y() {
        b0.a.a.d.a("onAdLoaded", new Object[0]);
        if (ProgramSheetFragment.getAdView(this.adView).getVisibility() == 8) {
            ProgramSheetFragment.getAdView(this.adView).setVisibility(0);
        }
    }

    public AdLoadListener(ProgramSheetFragment adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void n(int errorCode) {
        b0.a.a.d.a("onAdFailedToLoad", new Object[0]);
        if (ProgramSheetFragment.getAdView(this.adView).getVisibility() == 0) {
            ProgramSheetFragment.getAdView(this.adView).setVisibility(8);
        }
    }
}
