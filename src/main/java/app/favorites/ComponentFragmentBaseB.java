/*
 * Base class for ReplayProgramsFragment. On the first attach it creates a wrapping context, then
 * injects the fragment through the generated component cast to ProgramsCallback. The wrapper is
 * built only while componentContext is null, so repeated attaches neither rebuild it nor inject
 * again. getContext hands out that wrapper, and onGetLayoutInflater wraps the inflater from r()
 * twice with the same wrapper type.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.AuthFragment;
import app.injection.HttpUtils;

public abstract class ComponentFragmentBaseB extends AuthFragment {
    /**
     * Guards injectFragment and is never reset in this class.
     */
    public boolean injected = false;
    /**
     * Stays null until the first onAttach, which is also what getContext returns until then.
     */
    public ContextWrapper componentContext;

    // Injects the fragment only once
    @Override
    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call returns at once. The cast means
            // only a ReplayProgramsFragment may extend this base without a ClassCastException.
            this.injected = true;
            ((ProgramsCallback) generatedComponent()).injectReplayProgramsFragment((ReplayProgramsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when e.b of the current wrapper is the very
        // same activity object.
        HttpUtils.checkState(this.componentContext == null || s.a.a.c.b.e.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = new s.a.a.c.b.f(this.W, this);
            injectFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // With androidx, super.onAttach(Context) first calls onAttach(Activity) if a host activity
        // exists, so this null test usually finds the wrapper already built.
        if (this.componentContext == null) {
            this.componentContext = new s.a.a.c.b.f(this.W, this);
            injectFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = r();
        LayoutInflater wrappedInflater = LayoutInflater.from(new s.a.a.c.b.f(layoutInflater, this));
        // Two layers of wrapping around the inflater from r().
        return LayoutInflater.from(new s.a.a.c.b.f(wrappedInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before any attach.
        return this.componentContext;
    }
}
