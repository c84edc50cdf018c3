package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
    public NetworkChecker sharedStore;
    public ParametreStore appRepository;

    /** The context the fragment was attached with, under both names the subclasses read. */
    public Context W;
    public Context contextWrapper;

    private volatile s.a.a.c.b.e componentManager;

    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    public void injectFragment() {
        ((AuthFragmentComponent) h()).injectAuthFragment(this);
    }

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

    @Override
    public void onAttach(Context context) {
        W = context;
        contextWrapper = context;
        O(context);
    }

    public void O(Context context) {
        super.onAttach(context);
    }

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

    public final FragmentActivity u0() {
        return requireActivity();
    }

    public final Context v0() {
        return requireContext();
    }

    public final String D(int resId) {
        return getString(resId);
    }
}
