package app.ui.replay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.HttpUtils;
import app.ads.AuthFragment;

/**
 * Base for fragments that create their component context and inject themselves on the first
 * attach. Later attaches reuse both.
 */
public abstract class HiltFragment extends AuthFragment {
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public void N(Activity activity) {
        super.N(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach passes only when the existing context maps back, through its base
        // contexts, to this same activity. Any other activity fails the check.
        HttpUtils.checkState(
                wrapper == null || s.a.a.c.b.e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Both attach overrides share this guard, so whichever runs first creates the context.
        if (componentContext == null) {
            componentContext = new s.a.a.c.b.f(W, this);
            injectFragment();
        }
    }

    @Override
    public void O(Context context) {
        super.O(context);
        if (componentContext == null) {
            componentContext = new s.a.a.c.b.f(W, this);
            injectFragment();
        }
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = r();
        // Wraps the inflater so inflated views get the fragment's component context
        LayoutInflater wrappedInflater = LayoutInflater.from(new s.a.a.c.b.f(inflater, this));
        return LayoutInflater.from(new s.a.a.c.b.f(wrappedInflater, this));
    }

    @Override
    public Context l() {
        return componentContext;
    }

    @Override
    public void injectFragment() {
        // The flag keeps injection to one call per instance.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) h()).injectHomeFragment((HomeFragment) this);
        }
    }
}
