package app.ui.replay;

import com.google.android.material.tabs.TabLayout;
import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

import app.injection.HttpUtils;
import p.a.k0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only b acts. The other two callbacks just check tab for null.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ReplayChainesActivity activity;

    public TabSelectedListener(ReplayChainesActivity replayChainesActivity) {
        this.activity = replayChainesActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // tab.d becomes the index into activity.categories. A new SetDataCoroutine is launched for
        // every selection.
        HttpUtils.launch(HttpUtils.coroutineScope(k0.b_4), null, null, new SetDataCoroutine(this.activity, tab.getPosition(), null), 3, null);
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
