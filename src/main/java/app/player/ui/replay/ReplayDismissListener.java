/*
 * Runs when a replay dialog closes. It restarts the player, or consumes a one-shot flag that skips
 * that restart once.
 */
package app.player.ui.replay;

import android.content.DialogInterface;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class ReplayDismissListener implements DialogInterface.OnDismissListener {
    public ReplayDismissListener(ReplayPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ReplayPlayerActivity replayPlayerActivity = this.activity;
        // Resume playback unless an episode was just picked
        if (!replayPlayerActivity.suppressResume) {
            // With no player on the activity, nothing is resumed and the flag is left as it is.
            SimpleExoPlayer player = replayPlayerActivity.player;
            if (player != null) {
                player.play();
            }
        } else {
            // Clearing the flag limits the skip to one dismissal; OnEpisodeSelect sets it before
            // dropping the player, so that close does not resume playback.
            replayPlayerActivity.suppressResume = false;
        }
    }

    public final ReplayPlayerActivity activity;
}
