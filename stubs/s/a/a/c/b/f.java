package s.a.a.c.b;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Shortened name of Hilt's ViewComponentManager.FragmentContextWrapper: the fragment's context. */
public final class f extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater inflater;

    public f(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public f(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        this.inflater = inflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = LayoutInflater.from(getBaseContext());
            }
            // This stub clones a new inflater on every call, unlike Hilt, which caches one clone.
            return inflater.cloneInContext(this);
        }
        return getBaseContext().getSystemService(name);
    }
}
