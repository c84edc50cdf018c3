package s.a.a.c.b;

import android.app.Activity;

/**
 * Shortened name of Hilt's ActivityComponentManager: the component that injects one activity, built
 * from the application's component.
 */
public final class a implements s.a.b.b {
    private final Activity activity;
    private volatile Object component;

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object h() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Object application = ((s.a.b.b) activity.getApplication()).h();
                    Object retained = ((s.a.a.c.b.b.b_2) application).b().build();
                    component = ((s.a.a.c.b.a.a_2) retained).b().activity(activity).build();
                }
            }
        }
        return component;
    }

    /** Shortened name of Hilt's ActivityComponentBuilderEntryPoint. */
    public interface a_2 {
        s.a.a.c.a.a b();
    }
}
