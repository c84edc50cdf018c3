/*
 * Copies the watched view's focus state into the activity's searchExpanded flag, then calls
 * collapseSearch.
 */
package app.programs.ui;

import android.view.View;

import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity;

public final class ProgramsFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The flag is written first, and collapseSearch runs on every focus change, whether focus
        // was gained or lost.
        this.activity.searchExpanded = hasFocus;
        this.activity.collapseSearch();
    }

    public ProgramsFocusChangeListener(ProgramsChainesActivity activity) {
        super();
        this.activity = activity;
    }

    public final ProgramsChainesActivity activity;
}
