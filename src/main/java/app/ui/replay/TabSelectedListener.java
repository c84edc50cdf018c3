package app.ui.replay;

import com.google.android.material.tabs.TabLayout;
import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

import app.injection.HttpUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Only onTabSelected acts. The other two callbacks just check tab for null.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ReplayChainesActivity activity;

    public TabSelectedListener(ReplayChainesActivity replayChainesActivity) {
        this.activity = replayChainesActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab's position becomes the index into activity.categories. A new SetDataCoroutine is launched for
        // every selection.
        HttpUtils.launch(HttpUtils.coroutineScope(Dispatchers.getIO()), null, null, new SetDataCoroutine(this.activity, tab.getPosition(), null), 3, null);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
