/*
 * Builds a screen of channel and programme rows from LiveData held by the hosting MenuActivity. p0
 * sets up the adapter, shows a pulsing grayscale placeholder image, signs in anonymously when no
 * user is set, and subscribes five ListObserver instances, tagged 0 to 4, to that activity's
 * channels, Gulli, TF1, TFX and programme lists. l0, also run by the retry button, asks
 * MenuActivity to reload each flagged source whose list is still empty, or, with no connection,
 * shows an error snackbar and the retry button. Views come through a per-fragment id cache that X
 * and clearViews empty.
 */
package app.ui.replay;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.HttpUtils;
import app.injection.analytics.AnalyticsHelper;
import app.network.NetworkChecker;
import app.guide.adapter.HomeAdapter;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.MenuActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import app.guide.adapter.ListItems;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends HiltFragment {
    public static final int ZERO_INDEX = 0;
    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById; created on
     * first use.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns the cached view for id i, or looks it up under G and caches it. With G null it
     * returns null and caches nothing, so a later call tries again.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = this.G;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A null result is stored too, but since get then yields null the lookup is simply
            // repeated next time.
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empties the id cache after super.X(), so no view from an earlier layout is handed out again.
     */
    @Override
    public void X() {
        super.X();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }


    /**
     * Created in p0; getAdapter throws if it is read before then.
     */
    public HomeAdapter adapter;

    /**
     * Set in p0 by casting requireActivity(); a host of any other activity type throws
     * ClassCastException there.
     */
    public MenuActivity menuActivity;

    // The rows shown, as the channels observer receives them; the other observers fill them in
    public List<ListItems> cards = new ArrayList<>();

    // Set once the Gulli, TF1, TFX and programme sources have delivered; a reload then retries
    // any of them whose data is still missing
    public boolean loaded;
    /**
     * When true, l0 reloads the TF1 programmes if the activity's list is null or empty.
     */
    public boolean refreshing;
    /**
     * When true, l0 reloads the TFX programmes under the same empty-list rule.
     */
    public boolean signedIn;
    /**
     * When true, l0 reloads the programme list under the same rule.
     */
    public boolean dataReady;

    /**
     * Inflates fragment_home with attachToRoot false, so the view is not added to the container
     * here.
     */
    @Override
    public View V(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

    /**
     * Reads the item id but handles nothing: it returns false for every item, leaving the
     * selection to other handlers.
     */
    @Override
    public boolean e0(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        menuItem.getItemId();
        return false;
    }

    /**
     * Makes the reload action visible; the menu must contain action_reload, since a missing item
     * fails the null check.
     */
    @Override
    public void i0(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem findItem = menu.findItem(R.id.action_reload);
        Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.action_reload)");
        findItem.setVisible(true);
    }

    /**
     * With a connection, checks each of the four flags in turn and asks MenuActivity to load that
     * source if its LiveData value is null or empty; with all flags false it does nothing. For
     * example, loaded true and gulliPrograms holding an empty list triggers loadGulliPrograms,
     * while a non-empty list skips it. Without a connection it shows the snackbar and the retry
     * button instead.
     */
    @Override
    public void l0() {
        E = true;
        // Asks for an options menu only while the menu is visible.
        setHasOptionsMenu(isMenuVisible());
        // networkChecker must be set before l0 runs; otherwise
        // UninitializedPropertyAccessException is thrown.
        NetworkChecker networkHelper = this.networkChecker;
        if (networkHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkHelper");
            throw null;
        }
        if (networkHelper.isConnected()) {
            // Reload each enabled section whose data is still missing
            if (this.loaded) {
                MenuActivity activity = this.menuActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
                    throw null;
                }
                // A non-empty list means the source already delivered, so no request is repeated.
                Collection gulliPrograms = activity.gulliPrograms.getValue();
                if (gulliPrograms == null || gulliPrograms.isEmpty()) {
                    activity.loadGulliPrograms();
                }
            }
            if (this.refreshing) {
                MenuActivity activity = this.menuActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
                    throw null;
                }
                Collection tf1Programs = activity.tf1Programs.getValue();
                if (tf1Programs == null || tf1Programs.isEmpty()) {
                    activity.loadTf1Data();
                }
            }
            if (this.signedIn) {
                MenuActivity activity = this.menuActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
                    throw null;
                }
                Collection tfxPrograms = activity.tfxPrograms.getValue();
                if (tfxPrograms == null || tfxPrograms.isEmpty()) {
                    activity.loadTfxData();
                }
            }
            // Last check; every path from here returns, so the offline branch below runs only
            // without a connection.
            if (this.dataReady) {
                MenuActivity activity = this.menuActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
                    throw null;
                }
                Collection programs = activity.programs.getValue();
                if (programs == null || programs.isEmpty()) {
                    activity.loadProgramsData();
                    return;
                }
                return;
            }
            return;
        }
        // rootView must exist in the layout; the snackbar is anchored to it with a Wi-Fi warning
        // icon.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _$_findCachedViewById(R.id.rootView);
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "rootView");
        String string = getString(R.string.erreur_recup_donnees);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.erreur_recup_donnees)");
        HttpUtils.showSnackbar(coordinatorLayout, string, R.drawable.ic_fluent_wifi_warning_20_regular);
        // "Réessayer" stays until the rows arrive; a tap runs this reload again.
        HttpUtils.show(_$_findCachedViewById(R.id.reessayerLoad));
    }

    /**
     * Builds the view state in order: adapter, placeholder image, hidden lists and retry button,
     * pulsing animation, sign-in, then the five observers. menuActivity and adapter are set first
     * because later steps read them.
     */
    @Override
    public void p0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.menuActivity = (MenuActivity) requireActivity();
        this.adapter = new HomeAdapter();
        // This lookup tolerates a missing rvLists, unlike the checked lookup of the same id
        // further down.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rvLists);
        if (recyclerView != null) {
            HomeAdapter homeAdapter = this.adapter;
            if (homeAdapter != null) {
                recyclerView.setAdapter(homeAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Saturation 0 turns the placeholder icon gray.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ((ImageView) _$_findCachedViewById(R.id.progressBar)).setImageResource(R.drawable.ic_fluent_movies_and_tv_20_filled);
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(imageView, "progressBar");
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rvSearch);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvSearch");
        // rvSearch is removed from layout while rvLists stays laid out but invisible.
        HttpUtils.gone(recyclerView2);
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.rvLists);
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvLists");
        HttpUtils.invisible(recyclerView3);
        // Retry starts gone; l0 shows it only when offline.
        Button button = (Button) _$_findCachedViewById(R.id.reessayerLoad);
        Intrinsics.checkNotNullExpressionValue(button, "reessayerLoad");
        HttpUtils.gone(button);
        button.setOnClickListener(v -> l0());
        ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(imageView2, "progressBar");
        HttpUtils.visible(imageView2);
        // Fades the placeholder to alpha 0.5 over 500 ms; repeat mode 2 reverses each cycle and
        // count -1 repeats without end, so it pulses until animatorSet is ended.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ImageView) _$_findCachedViewById(R.id.progressBar), "alpha", 0.5f);
        Intrinsics.checkNotNullExpressionValue(ofFloat, "progAnimator");
        ofFloat.setDuration(500);
        ofFloat.setRepeatMode(2);
        ofFloat.setRepeatCount(-1);
        // Stored in animatorSet, where it keeps running until something calls end on it.
        setAnimatorSet(new AnimatorSet());
        this.animatorSet.playTogether(ofFloat);
        this.animatorSet.start();
        if (this.user == null) {
            signInAnonymously();
        }
        MenuActivity activity = this.menuActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
            throw null;
        }
        // Each source gets its own ListObserver, indexed 0 for channels through 4 for programmes,
        // bound to the view lifecycle owner so observation stops with the view rather than the
        // fragment.
        LiveData channels = activity.channels;
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        channels.observe(owner, new ListObserver<>(0, this));
        MenuActivity activity1 = this.menuActivity;
        if (activity1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
            throw null;
        }
        LiveData gulliPrograms = activity1.gulliPrograms;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner1, "viewLifecycleOwner");
        gulliPrograms.observe(owner1, new ListObserver<>(1, this));
        MenuActivity activity2 = this.menuActivity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
            throw null;
        }
        LiveData tf1Programs = activity2.tf1Programs;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner2, "viewLifecycleOwner");
        tf1Programs.observe(owner2, new ListObserver<>(2, this));
        MenuActivity activity3 = this.menuActivity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
            throw null;
        }
        LiveData tfxPrograms = activity3.tfxPrograms;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner3, "viewLifecycleOwner");
        tfxPrograms.observe(owner3, new ListObserver<>(3, this));
        MenuActivity activity4 = this.menuActivity;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuActivity");
            throw null;
        }
        LiveData programs = activity4.programs;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner4, "viewLifecycleOwner");
        programs.observe(owner4, new ListObserver<>(4, this));
    }

    /**
     * Static accessor that throws UninitializedPropertyAccessException while adapter is still
     * null.
     */
    public static final HomeAdapter getAdapter(HomeFragment homeFragment) {
        HomeAdapter homeAdapter = homeFragment.adapter;
        if (homeAdapter != null) {
            return homeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Empties the id cache without calling any superclass method, unlike X.
     */
    @Override
    public void clearViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * After super.R, reports a screen view with the activity; requireActivity throws if the
     * fragment has no activity.
     */
    @Override
    public void R(Bundle bundle) {
        super.R(bundle);
        AnalyticsHelper analyticsHelper = getAnalyticsHelper();
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The screen is named by the fragment's class, "HomeFragment".
        analyticsHelper.trackScreen(getClass().getSimpleName(), activity);
    }
}
