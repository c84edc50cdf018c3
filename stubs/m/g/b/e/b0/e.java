/*
 * Stand-in for material's TabLayoutMediator page callback (private in
 * com.google.android.material.tabs.TabLayoutMediator, so not reachable): a ViewPager2 page change
 * callback that keeps the TabLayout's indicator and selected tab on the pager's page.
 */
package m.g.b.e.b0;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class e extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;
    private int scrollState = ViewPager2.SCROLL_STATE_IDLE;

    public e(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            tabLayout.setScrollPosition(position, positionOffset, true, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position), true);
        }
    }
}
