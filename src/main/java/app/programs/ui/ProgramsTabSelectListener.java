package app.programs.ui;

import com.google.android.material.tabs.TabLayout;
import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity;

public final class ProgramsTabSelectListener implements TabLayout.d {
    /**
     * Only b triggers a load, passing tab.d to loadPrograms. a and c do nothing with the tab.
     */
    @Override
    public void b(TabLayout.g tab) {
        x.p.c.j.e(tab, "tab");
        int position = tab.d;
        int i = ProgramsChainesActivity.DEFAULT_TAB;
        this.activity.loadPrograms(position);
    }

    public ProgramsTabSelectListener(ProgramsChainesActivity activity) {
        this.activity = activity;
    }

    public final ProgramsChainesActivity activity;

    @Override
    public void a(TabLayout.g tab) {
        x.p.c.j.e(tab, "tab");
    }

    @Override
    public void c(TabLayout.g tab) {
        x.p.c.j.e(tab, "tab");
    }
}
