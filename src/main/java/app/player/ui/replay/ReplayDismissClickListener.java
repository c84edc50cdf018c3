/*
 * Closes the replay activity's episodes dialog on a tap, leaving the selected episode and the
 * player as they are.
 */
package app.player.ui.replay;

import android.view.View;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

public final class ReplayDismissClickListener implements View.OnClickListener {
    public ReplayDismissClickListener(ReplayPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReplayPlayerActivity.episodesDialog(this.activity).dismiss();
    }

    public final ReplayPlayerActivity activity;
}
