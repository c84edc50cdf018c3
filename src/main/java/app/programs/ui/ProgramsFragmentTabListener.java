package app.programs.ui;

import com.google.android.material.tabs.TabLayout;

public final class ProgramsFragmentTabListener implements TabLayout.d {
    @Override
    public void b(TabLayout.g tab) {
        x.p.c.j.e(tab, "tab");
        // A tab.d of 0 calls loadDirectPrograms; any other value calls loadSoirPrograms.
        if (tab.d == 0) {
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
    public void a(TabLayout.g tab) {
        x.p.c.j.e(tab, "tab");
    }

    @Override
    public void c(TabLayout.g tab) {
        x.p.c.j.e(tab, "tab");
    }
}
