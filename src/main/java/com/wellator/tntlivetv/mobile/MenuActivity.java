/*
 * Hosts four pages in a ViewPager2 whose only navigation is the bottom bar, and holds the public
 * LiveData fields those pages read. The adapter builds each page by position, and pageOf maps a
 * bottom item id to the same positions, so the two must stay in step. onCreate wires the pager,
 * shows ads and then starts six background loads at once; each fills one field when it finishes,
 * in any order. The plain-thread loads hop back with runOnUiThread because LiveData.setValue must
 * run on the main thread. The options menu opens settings, or asks the Home page, found by the
 * pager's fragment tag, to reload.
 */
package com.wellator.tntlivetv.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.brightcove.UserAgents;
import app.channels.ChannelsFragment;
import app.config.RemoteContentSource;
import app.favorites.FavoritesFragment;
import app.guide.GuideLoader;
import app.guide.adapter.ListItems;
import app.guide.entity.ChannelEntity;
import app.guide.entity.GuideEntity;
import app.guide.entity.Program;
import app.injection.HttpUtils;
import app.injection.ui.BaseMenuActivity;
import app.injection.ui.HomeDataCoroutine;
import app.injection.ui.LoadChainesDataCoroutine;
import app.injection.ui.MenuPageChangeListener;
import app.main.core.channels.ChannelUtils;
import app.options.Category;
import app.programs.ui.ProgramsFragment;
import app.ui.replay.HomeFragment;

import com.microsoft.fluentui.widget.BottomNavigationView;
import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

/**
 * The mobile menu: a pager over Home, the live channels, the programmes and the favourites, driven
 * by the bottom navigation. It holds the data its pages observe, each loaded through the sources.
 */
public final class MenuActivity extends BaseMenuActivity {
    /**
     * Position of the page shown at creation; 0 falls to the default case of createFragment, the
     * Home page.
     */
    public static final int DEFAULT_TAB = 0;

    /** The home rows. */
    public final androidx.lifecycle.MutableLiveData<List<ListItems>> channels = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The three replay rows, filled by loadReplayRow for the codes "gulli", "tf1" and "tfx"; each
     * stays unset until its thread ends, then holds a list that may be empty.
     */
    public final androidx.lifecycle.MutableLiveData<List<Program>> gulliPrograms = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<Program>> tf1Programs = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<Program>> tfxPrograms = new androidx.lifecycle.MutableLiveData<>();
    /** The guide. */
    public final androidx.lifecycle.MutableLiveData<List<GuideEntity>> programs = new androidx.lifecycle.MutableLiveData<>();
    /** The live channels. */
    public final androidx.lifecycle.MutableLiveData<List<ChannelEntity>> replays = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Both are assigned in onCreate from the cached views, and are null before it.
     */
    public ViewPager2 viewPager;
    public BottomNavigationView bottomNavigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        viewPager = (ViewPager2) findCachedView(R.id.viewPager);
        bottomNavigation = (BottomNavigationView) findCachedView(R.id.bottomNavigation);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // Must match the cases of createFragment and the results of pageOf: positions 0 to
                // 3.
                return 4;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 1:
                        return new ChannelsFragment();
                    case 2:
                        return new ProgramsFragment();
                    case 3:
                        return new FavoritesFragment();
                    default:
                        // Position 0, and any position not listed, gives Home.
                        return new HomeFragment();
                }
            }
        });
        // Swiping is off, so the page changes only through the bottom navigation or
        // setCurrentItem.
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(new MenuPageChangeListener(this));
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // The jump is made without a scroll animation, whatever page was shown before.
            viewPager.setCurrentItem(pageOf(item.getItemId()), false);
            return true;
        });
        // Opens on Home without animation, before any item has been tapped.
        viewPager.setCurrentItem(DEFAULT_TAB, false);
        loadBannerAd((FrameLayout) findCachedView(R.id.adFond), (LinearLayout) findCachedView(R.id.adFacebook));
        // An interstitial on ratio of ratioTotal openings of the menu, as pub_data says.
        if (new java.util.Random().nextInt(Math.max(1, getPubData().getMenuHomeIntRatioTotal())) < getPubData().getMenuHomeIntRatio()) showInterstitial(getPubData().getMenuHomeInt(), getPubData().getMenuHomeFBInt());
        // These loads start together and finish in any order; each page reads only its own field,
        // so none waits for another.
        iniHomeData();
        iniChainesData();
        loadGulliPrograms();
        loadTf1Data();
        loadTfxData();
        loadProgramsData();
    }

    /** The page of a bottom navigation item. */
    public static int pageOf(int itemId) {
        // Any id other than the three listed, the Home item included, maps to page 0.
        if (itemId == R.id.menu_chaines) {
            return 1;
        } else if (itemId == R.id.menu_programmes) {
            return 2;
        } else if (itemId == R.id.menu_favoris) {
            return 3;
        }
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position by
        // default, so "f0" is the Home page; before that page exists the lookup gives null, the
        // instanceof test fails and the item goes to the superclass.
        if (item.getItemId() == R.id.action_reload && getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeFragment) {
            ((HomeFragment) getSupportFragmentManager().findFragmentByTag("f0")).l0();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Builds the home rows in the background; they are published on channels. */
    public void iniHomeData() {
        // Runs HomeDataCoroutine in a new scope on the IO dispatcher; the call returns at once.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new HomeDataCoroutine(this, null), 3, null);
    }

    /** Loads the live channels in the background; they are published on replays. */
    public void iniChainesData() {
        // Same pattern as iniHomeData, with LoadChainesDataCoroutine.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new LoadChainesDataCoroutine(this, null), 3, null);
    }

    public void loadGulliPrograms() {
        loadReplayRow("gulli", gulliPrograms);
    }

    public void loadTf1Data() {
        loadReplayRow("tf1", tf1Programs);
    }

    public void loadTfxData() {
        loadReplayRow("tfx", tfxPrograms);
    }

    /** Loads the guide (today, every channel of the app's data) in the background; it is published on programs. */
    public void loadProgramsData() {
        new Thread(() -> {
            // The fetch blocks this plain thread, not the main one, until the guide arrives.
            List<GuideEntity> guide = GuideLoader.fetchGuide(GuideLoader.INSTANCE, null, null, 0, 0, 15);
            // LiveData.setValue must run on the main thread, hence the hop back.
            runOnUiThread(() -> programs.setValue(guide));
        }).start();
    }

    /** The programmes of the first category of the replay channel with this code, published on the row. */
    public void loadReplayRow(String code, androidx.lifecycle.MutableLiveData<List<Program>> row) {
        new Thread(() -> {
            // Stays empty when no channel has the code, or when the matching channel has no
            // category.
            List<Program> items = Collections.emptyList();
            for (ChannelEntity channel : RemoteContentSource.INSTANCE.loadReplayChannels(0)) {
                // Only the first channel with the code is used; the break ends the search even
                // when that channel has no category.
                if (code.equals(channel.getCode())) {
                    List<Category> categories = ChannelUtils.INSTANCE.getCategory(channel);
                    if (!categories.isEmpty()) {
                        items = UserAgents.INSTANCE.getCategoryProgram(channel, categories.get(0));
                    }
                    break;
                }
            }
            // A lambda can capture only an effectively final variable, so the reassigned items is
            // copied first.
            List<Program> loaded = items;
            runOnUiThread(() -> row.setValue(loaded));
        }).start();
    }
}
