/*
 * Fragment base that, on the first attach, builds baseContext from contextWrapper and this
 * fragment, then injects its dependencies once through FragmentInjector. After that, getContext
 * returns baseContext. Both onAttach overloads act only while baseContext is null, so a later
 * attach changes nothing. The Activity overload first requires that a repeat attach names the same
 * activity.
 */
package app.programs.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.AuthFragment;
import app.injection.HttpUtils;

public abstract class InjectingProgramsFragment extends AuthFragment {
    /**
     * Set on the first attach and not cleared in this class; until then getContext returns null.
     */
    public ContextWrapper baseContext;
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when baseContext is still null, or when s.a.a.c.b.e.b(baseContext) is this
        // same activity instance; otherwise the given message is reported.
        HttpUtils.checkArgument(
                baseContext == null || s.a.a.c.b.e.b(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        if (baseContext == null) {
            baseContext = new s.a.a.c.b.f(contextWrapper, this);
            injectFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (baseContext == null) {
            baseContext = new s.a.a.c.b.f(contextWrapper, this);
            injectFragment();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new inflater twice, each time from an s.a.a.c.b.f made with the previous
        // inflater and this fragment.
        LayoutInflater cloned = LayoutInflater.from(new s.a.a.c.b.f(inflater, this));
        LayoutInflater cloned1 = LayoutInflater.from(new s.a.a.c.b.f(cloned, this));
        return cloned1;
    }

    @Override public Context getContext() {
        if (baseContext == null) { return null; }
        return baseContext;
    }

    @Override
    public void injectFragment() {
        // Guarded like onAttach, so repeated calls inject only once; the cast requires this
        // instance to be a ProgramsFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectProgramsFragment((ProgramsFragment) this);
        }
    }
}
