/*
 * Starts ReplayPlayerActivity for the details activity's current program, passing that program
 * plus the list of its videos.
 */
package app.ui.replay;

import android.content.Intent;
import android.view.View;

import com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity;
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import app.guide.adapter.ListVideos;

public final class ReplayClickListener implements View.OnClickListener {

    public ReplayClickListener(ReplayChainesDetailsActivity replayChainesDetailsActivity) {
        this.activity = replayChainesDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReplayChainesDetailsActivity replayChainesDetailsActivity = this.activity;
        Intent intent = new Intent(replayChainesDetailsActivity, ReplayPlayerActivity.class);
        // The program goes in twice: alone as VIDEO_REPLAY and, with the list, inside the
        // LIST_VIDEO extra.
        ListVideos listVideos = new ListVideos(ReplayChainesDetailsActivity.getProgram(this.activity), this.activity.getSecondaryItems());
        intent.putExtra("VIDEO_REPLAY", ReplayChainesDetailsActivity.getProgram(this.activity));
        intent.putExtra("LIST_VIDEO", listVideos);
        replayChainesDetailsActivity.startActivity(intent);
    }
    public final ReplayChainesDetailsActivity activity;
}
