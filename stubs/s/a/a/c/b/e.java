package s.a.a.c.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** Shortened name of Hilt's FragmentComponentManager: the component that injects one fragment, from its activity's. */
public final class e implements s.a.b.b {
    private final Fragment fragment;
    private volatile Object component;

    public e(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object h() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Object activity = ((s.a.b.b) fragment.requireActivity()).h();
                    component = ((s.a.a.c.b.e.a) activity).f().fragment(fragment).build();
                }
            }
        }
        return component;
    }

    /** The activity under the context's wrappers, or null. */
    public static Activity b(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Shortened name of Hilt's FragmentComponentBuilderEntryPoint. */
    public interface a {
        s.a.a.c.a.c f();
    }
}
