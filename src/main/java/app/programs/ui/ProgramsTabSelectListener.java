/*
 * Forwards each tab selection to the activity's loadPrograms with the tab's position, so the
 * activity decides what each index means.
 */
package app.programs.ui;

import com.google.android.material.tabs.TabLayout;
import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsTabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * Only onTabSelected triggers a load, passing the tab's position to loadPrograms. The other
     * callbacks do nothing with the tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Positions are zero-based, as TabLayout counts tabs, so the first tab sends 0.
        int position = tab.getPosition();
        this.activity.loadPrograms(position);
    }

    public ProgramsTabSelectListener(ProgramsChainesActivity activity) {
        this.activity = activity;
    }

    /**
     * Activity that receives the loadPrograms calls; it is held for the listener's lifetime.
     */
    public final ProgramsChainesActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab does not reload it.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
