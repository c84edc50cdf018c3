/*
 * Focus handler that copies the view's focus state into the replay list activity and then asks it
 * to expand any pending search.
 */
package app.ui.replay;

import android.view.View;

import com.wellator.tntlivetv.mobile.home.ReplayListesActivity;

public final class ReplayListFocusListener implements View.OnFocusChangeListener {
    public final ReplayListesActivity activity;

    public ReplayListFocusListener(ReplayListesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The flag is written before expandPendingSearch runs, so that call sees the new focus
        // state.
        activity.expandSearchOnCreate = hasFocus;
        activity.expandPendingSearch();
    }
}
