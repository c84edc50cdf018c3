/*
 * Registered by FavoritesFragment after its tabs are built. Each selection jumps the pager to the
 * tab's position without a smooth scroll; reselection and unselection are ignored.
 */
package app.favorites;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wellator.tntlivetv.R;

/**
 * Shows the pager page of the selected tab of a FavoritesFragment.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final FavoritesFragment fragment;

    @Override public void onTabReselected(TabLayout.Tab tab) { }
    @Override public void onTabUnselected(TabLayout.Tab tab) { }

    public TabSelectionListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tab positions map one-to-one to pager pages because one tab was created per adapter item.
     */
    @Override public void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) fragment.findCachedView(R.id.viewPager)).setCurrentItem(tab.getPosition(), false);
    }
}
