/*
 * Tab listener for ProgramsFragment. Selecting the first tab calls loadDirectPrograms and any
 * other tab calls loadSoirPrograms; reselecting or leaving a tab only checks it for null.
 */
package app.programs.ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsFragmentTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position 0 is the only tab routed to loadDirectPrograms; positions 1, 2 and upward all
        // go to loadSoirPrograms.
        if (tab.getPosition() == 0) {
            ProgramsFragment.loadDirectPrograms(this.fragment);
        } else {
            ProgramsFragment.loadSoirPrograms(this.fragment);
        }
    }

    public ProgramsFragmentTabListener(ProgramsFragment fragment) {
        this.fragment = fragment;
    }

    public final ProgramsFragment fragment;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
