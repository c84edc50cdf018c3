package s.a.a.c.a;

import android.app.Activity;

/** Shortened name of Hilt's ActivityComponentBuilder: the component that injects one activity. */
public interface a {
    a activity(Activity activity);

    Object build();
}
