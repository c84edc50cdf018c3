package app.programs.ui;

import com.wellator.tntlivetv.mobile.programs.ProgrammesActivity;

public final class AdStatusListener extends m.g.b.d.a.c {
    /**
     * A load failure hides the ad view. Visibility 0 is View.VISIBLE and 8 is View.GONE.
     */
    @Override
    public void n(int errorCode) {
        String tag = "onAdFailedToLoad";
        Object[] objects = new Object[0];
        b0.a.a.d.a(tag, objects);
        if (ProgrammesActivity.getAdView(activity).getVisibility() == 0) {
            ProgrammesActivity.getAdView(activity).setVisibility(8);
        }
    }

    @Override
    public void y() {
        String tag = "onAdLoaded";
        Object[] objects = new Object[0];
        b0.a.a.d.a(tag, objects);
        // The view is shown again only when an ad loads, so a failed slot takes no space.
        if (ProgrammesActivity.getAdView(activity).getVisibility() == 8) {
            ProgrammesActivity.getAdView(activity).setVisibility(0);
        }
    }

    public AdStatusListener(ProgrammesActivity activity) {
        super();
        this.activity = activity;
    }

    public final ProgrammesActivity activity;
}
