/*
 * Routes each Fragment callback through a public hook that calls the superclass, so a subclass
 * changes behaviour by overriding the hook while the override itself stays here. The injection
 * component is built lazily on the first h() call and reused after that; injectFragment casts it
 * to AuthFragmentComponent. onAttach records the context before the hook runs, onCreateView keeps
 * the returned view in G until onDestroyView clears it, and onResume raises E. onStart begins an
 * anonymous sign-in whenever user is still null, and the shared user field is filled later, when
 * that sign-in completes.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.config.ParametreStore;
import app.injection.analytics.AnalyticsHelper;
import app.network.NetworkChecker;

/**
 * Base of the menu's pages: the injected analytics helper, network checker and store, and the
 * fragment's own component (injectFragment, which each Hilt base overrides). The fragment callbacks
 * its subclasses override under their shortened names are handed on from the real ones.
 */
public abstract class AuthFragment extends Fragment implements s.a.b.b {
    public AnalyticsHelper analyticsHelper;
    public NetworkChecker networkChecker;
    public ParametreStore appRepository;

    /** The context the fragment was attached with, under both names the subclasses read. */
    public Context W;
    public Context contextWrapper;

    /**
     * Created on first use by h(). It is volatile so the unlocked check in h() sees only a fully
     * built manager.
     */
    private volatile s.a.a.c.b.e componentManager;

    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    /**
     * Throws ClassCastException if the component from h() does not implement
     * AuthFragmentComponent. Pages such as ChannelsFragment override this method to use their own
     * component.
     */
    public void injectFragment() {
        ((AuthFragmentComponent) h()).injectAuthFragment(this);
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second check, inside the lock, stops two threads from each creating a manager. Every call
     * returns whatever componentManager.h() returns.
     */
    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new s.a.a.c.b.e(this);
                }
            }
        }
        return componentManager.h();
    }

    public final Object generatedComponent() {
        return h();
    }

    /**
     * The context is stored before O runs, so an override of O can already read W or
     * contextWrapper.
     */
    @Override
    public void onAttach(Context context) {
        W = context;
        contextWrapper = context;
        O(context);
    }

    public void O(Context context) {
        super.onAttach(context);
    }

    /**
     * This overload goes only to N and leaves W and contextWrapper untouched.
     */
    @Override
    public void onAttach(Activity activity) {
        N(activity);
    }

    public void N(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return Z(savedInstanceState);
    }

    public LayoutInflater Z(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    /** The host's inflater, as the fragment's own onGetLayoutInflater gives it. */
    public LayoutInflater r() {
        return super.onGetLayoutInflater(null);
    }

    /**
     * Overriding l changes what every getContext call on this fragment returns.
     */
    @Override
    public Context getContext() {
        return l();
    }

    public Context l() {
        return super.getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        p0(view, savedInstanceState);
    }

    public void p0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Members the home page (app.ui.replay.HomeFragment) uses

    /** The fragment's view while it exists (its onCreateView result), and the shortened onResume's flag. */
    public View G;
    public boolean E;

    public FirebaseUser user;
    /**
     * Starts as an empty set, so readers see null only if setAnimatorSet is given null.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    public void setAnimatorSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    /** Signs in anonymously when no user is set; the user is kept once the sign-in succeeds. */
    public void signInAnonymously() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The listener runs later. On failure user keeps its previous value, and two calls made
        // before the first completes start two sign-ins, with the later success overwriting user.
        auth.signInAnonymously().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                user = auth.getCurrentUser();
            }
        });
    }

    /** Empties whatever the page caches of its views. */
    public void clearViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        R(savedInstanceState);
    }

    public void R(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Whatever V returns, including null from the base Fragment, is both kept in G and returned to
     * the framework.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        G = V(inflater, container, savedInstanceState);
        return G;
    }

    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * G is cleared only after X has run, so an override of X can still read the old view.
     */
    @Override
    public void onDestroyView() {
        X();
        G = null;
    }

    public void X() {
        super.onDestroyView();
    }

    /**
     * super.onResume runs before l0. Nothing in this class sets E back to false.
     */
    @Override
    public void onResume() {
        super.onResume();
        l0();
    }

    public void l0() {
        E = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return e0(item);
    }

    public boolean e0(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        i0(menu);
    }

    public void i0(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    // Members the programmes page (app.programs.ui.ProgramsFragment) uses

    /** The page's guide entries, as its coroutines store and read them. */
    public List entries = new ArrayList();

    /** Set once the page's data has arrived, even when empty. */
    public boolean dataReady;

    /** Signs in when the page starts without a user, as AdsActivity does (the history page's deletes need one). */
    @Override
    public void onStart() {
        super.onStart();
        if (user == null) signInAnonymously();
    }
}
