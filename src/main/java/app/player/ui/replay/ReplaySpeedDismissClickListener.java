/*
 * Closes the replay activity's speed dialog when the bound view is tapped; the chosen speed and
 * the player are not touched.
 */
package app.player.ui.replay;

import android.view.View;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

public final class ReplaySpeedDismissClickListener implements View.OnClickListener {
    public ReplaySpeedDismissClickListener(ReplayPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReplayPlayerActivity.speedDialog(this.activity).dismiss();
    }

    public final ReplayPlayerActivity activity;
}
