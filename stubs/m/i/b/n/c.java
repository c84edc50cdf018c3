package m.i.b.n;

import android.view.View;

/** Stand-in for FluentUI's view helper (FluentUI is not served). */
public final class c {
    private c() {
    }

    /** Whether the view is visible. */
    public static boolean c(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
