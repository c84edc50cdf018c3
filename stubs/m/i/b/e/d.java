package m.i.b.e;

import android.view.View;

/** Stand-in for FluentUI's drawer content listener (FluentUI is not served). */
public interface d {
    void onDrawerContentCreated(View view);
}
