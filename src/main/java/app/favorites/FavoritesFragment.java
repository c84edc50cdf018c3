/*
 * Hosts a three-page ViewPager2 whose pages come from tabFactories, and links it to the Material
 * TabLayout held inside a Fluent UI tab layout view. onViewCreated configures the pager and its
 * FavoritesPagerAdapter and builds one titled tab per adapter item. It then adds a
 * TabSelectionListener so that picking a tab moves the pager. Views are looked up through
 * findCachedView, whose cache is emptied in onDestroyView so views from a destroyed layout are not
 * reused. The reload menu action is hidden on this screen.
 */
package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.MenuActivity;
import app.ads.AuthFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Favorites screen with the programs, videos and history tabs.
 */
public final class FavoritesFragment extends Fragment {

    /* Views property */
    public TabLayout tabLayout;

    /**
     * This order fixes page and tab positions: 0 is programs, 1 is videos and 2 is history. The
     * titles list must follow the same order, and the array's length sets both the page count and
     * the offscreen page limit.
     */
    public final Function0<AuthFragment>[] tabFactories =
        new Function0[] {
            /* factory of the fragment shown in each tab */
            ProgramsTabFactory.instance,
            FavoritesTabFactory.videosTab,
            FavoritesTabFactory.historyTab
        };

    /**
     * Maps a view id to the View found for it. It is created on the first lookup. A lookup that
     * found nothing is repeated next time, because a null entry reads as absent.
     */
    public HashMap viewCache;

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a view of the fragment by id and caches the result.
     */
    public View findCachedView(int i) {
        if (viewCache == null) { viewCache = new HashMap(); }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // Before the view is created, or after it is destroyed, there is no root view, so null
            // is returned and nothing is cached.
            if (view2 == null) { return null; }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Menu participation follows visibility at resume, so an instance that is not visible does
        // not take part in the options menu.
        setHasOptionsMenu(isVisible());
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_favoris, viewGroup, false);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        // This assumes the host menu defines action_reload; if it does not, findItem returns null
        // and setVisible throws.
        MenuItem findItem = menu.findItem(R.id.action_reload);
        findItem.setVisible(false);
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        MenuActivity activity = (MenuActivity) requireActivity();
        // The Fluent UI view wraps a Material TabLayout; all the setup below runs only when it
        // exposes one.
        TabLayout tabLayout2 = ((com.microsoft.fluentui.tablayout.TabLayout) findCachedView(R.id.tab_layout)).getTabLayout();
        if (tabLayout2 != null) {
            this.tabLayout = tabLayout2;
            // The fixed mode makes the three tabs share the bar width.
            tabLayout2.setTabMode(TabLayout.MODE_FIXED);

            // Tab titles, indexed by tab position in the same order as tabFactories.
            List<String> titles = ArraysKt.asList(new String[] {
                    getString(R.string.programmes),
                    getString(R.string.videos),
                    getString(R.string.historique)});

            /* use viewPager2 to initialize the holders programs, videos & history */
            ViewPager2 viewPager2 = (ViewPager2) findCachedView(R.id.viewPager);
            /* horizontal paging */
            viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

            ((ViewPager2) findCachedView(R.id.viewPager)).setOffscreenPageLimit(tabFactories.length);

            ViewPager2 viewPager22 = (ViewPager2) findCachedView(R.id.viewPager);
            // Swiping is turned off, so pages change only through tab selection.
            viewPager22.setUserInputEnabled(false);

            ViewPager2 viewPager23 = (ViewPager2) findCachedView(R.id.viewPager);
            FragmentManager fragmentManager = getChildFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            // The child fragment manager and this fragment's lifecycle make the page fragments
            // belong to this fragment.
            viewPager23.setAdapter(new FavoritesPagerAdapter(fragmentManager, lifecycle));
            ((ViewPager2) findCachedView(R.id.viewPager)).setCurrentItem(0, false);

            /* link the tabs with the pager, one titled tab per page */
            TabLayout tabs = this.tabLayout;
            ViewPager2 pager = (ViewPager2) findCachedView(R.id.viewPager);
            RecyclerView.Adapter adapter = pager.getAdapter();
            // Linking the tabs to the pager needs the adapter that was set just above.
            if (adapter == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            pager.registerOnPageChangeCallback(new m.g.b.e.b0.e(tabs));
            tabs.addOnTabSelectedListener(new m.g.b.e.b0.f(pager, true));
            // Tabs are rebuilt from scratch, one per adapter item, each titled by its position and
            // added unselected. titles must have at least itemCount entries, or get throws
            // IndexOutOfBoundsException.
            tabs.removeAllTabs();
            if (adapter != null) {
                int itemCount = adapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    TabLayout.Tab tab = tabs.newTab();
                    tab.setText(titles.get(i));
                    tabs.addTab(tab, false);
                }
                if (itemCount > 0) {
                    int lastItem = tabs.getTabCount() - 1;
                    // The current page is clamped to the last tab. With page 0 and three tabs,
                    // min(0, 2) is 0, so tab 0 is selected if it is not already.
                    int currentItem = Math.min(pager.getCurrentItem(), lastItem);
                    if (currentItem != tabs.getSelectedTabPosition()) {
                        tabs.selectTab(tabs.getTabAt(currentItem), true);
                    }
                }
            }
            // Moves the tab indicator to the current page with no partial offset.
            tabs.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true);

            TabLayout tabLayout3 = this.tabLayout;
            // Added after the initial tab selection above, so that selection does not reach this
            // listener.
            tabLayout3.addOnTabSelectedListener(new TabSelectionListener(this));
        }
    }

    /**
     * Pager adapter creating one fragment per tab.
     */
    public final class FavoritesPagerAdapter extends FragmentStateAdapter {

        public FavoritesPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override public Fragment createFragment(int i) {
            // Each call invokes the factory, so position i gets a new fragment instance.
            return FavoritesFragment.this.tabFactories[i].invoke();
        }

        /**
         * Three pages, one per entry of tabFactories.
         */
        @Override public int getItemCount() {
            return FavoritesFragment.this.tabFactories.length;
        }
    }
}
