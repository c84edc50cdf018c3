/*
 * Keeps the activity's searchExpanded flag equal to the view's focus state, then asks the activity
 * to collapse its search, on every focus gain or loss.
 */
package app.ui.replay;

import android.view.View;

import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ReplayChainesActivity activity;

    public FocusChangeListener(ReplayChainesActivity replayChainesActivity) {
        this.activity = replayChainesActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ReplayChainesActivity replayChainesActivity = this.activity;
        replayChainesActivity.searchExpanded = hasFocus;
        // Runs after losses as well as gains of focus.
        replayChainesActivity.collapseSearchIfExpanded();
    }
}
