/*
 * Opens the replay activity's episodes dialog. Each tap builds a new EpisodeAdapter over the
 * activity's episodes and installs it on episodesList, scrolls near the current program, pauses
 * the player and shows the dialog. OnEpisodeSelect is the adapter's callback. Picking a different
 * episode makes it the selected program, rebuilds the episode list, updates the title and reloads
 * the video. Any pick closes the dialog. A null list view or adapter throws Kotlin's
 * uninitialized-property error under the given name instead of opening the dialog.
 */
package app.player.ui.replay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.entity.Program;
import app.guide.adapter.EpisodeAdapter;
import app.guide.adapter.ListVideos;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplayEpisodesClickListener implements View.OnClickListener {
    public ReplayEpisodesClickListener(ReplayPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReplayPlayerActivity replayPlayerActivity = this.activity;
        OnEpisodeSelect onEpisodeSelect = new OnEpisodeSelect();
        // The adapter is rebuilt on every tap from episodesOf, so an episode chosen on an earlier
        // visit is reflected the next time the list is shown.
        replayPlayerActivity.episodesAdapter = new EpisodeAdapter(ReplayPlayerActivity.episodesOf(this.activity), onEpisodeSelect);
        RecyclerView recyclerView = this.activity.episodesList;
        if (recyclerView != null) {
            EpisodeAdapter episodeAdapter = replayPlayerActivity.episodesAdapter;
            if (episodeAdapter != null) {
                recyclerView.setAdapter(episodeAdapter);
                RecyclerView.Adapter adapter = this.activity.episodesAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // indexOf depends on Program equality; a current program missing from items
                    // gives -1, which the branch below maps to 0.
                    int indexOf = ReplayPlayerActivity.episodesOf(this.activity).items.indexOf(ReplayPlayerActivity.currentProgram(this.activity));
                    RecyclerView recyclerView2 = this.activity.episodesList;
                    if (recyclerView2 != null) {
                        // Keep the previous episode visible above the current one
                        if (indexOf > 0) {
                            indexOf--;
                        } else {
                            indexOf = 0;
                        }
                        // For example, a current program at index 4 scrolls to 3, while index 0 or
                        // -1 scrolls to 0.
                        recyclerView2.scrollToPosition(indexOf);
                        SimpleExoPlayer player = this.activity.player;
                        if (player != null) {
                            // Playback is paused before the dialog shows, so nothing plays behind
                            // the open list.
                            player.pause();
                        }
                        ReplayPlayerActivity.episodesDialog(this.activity).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rvListEpisodes");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvListEpisodes");
        throw null;
    }

    public final class OnEpisodeSelect extends Lambda<Unit> implements Function1<Program, Unit> {
        public OnEpisodeSelect() {
            super(1);
        }

        @Override
        public Unit invoke(Program program) {
            Intrinsics.checkNotNullParameter(program, "prog");
            // Episodes are matched by getEpisode, so picking the entry for the current episode
            // only closes the dialog.
            if (ReplayPlayerActivity.currentProgram(ReplayEpisodesClickListener.this.activity).getEpisode() != program.getEpisode()) {
                ReplayPlayerActivity replayPlayerActivity = ReplayEpisodesClickListener.this.activity;
                // The flag is raised before the reload so that the dismiss at the end does not
                // restart a player.
                replayPlayerActivity.suppressResume = true;
                replayPlayerActivity.selectedProgram = program;
                ListVideos listVideos = replayPlayerActivity.episodes;
                if (listVideos != null) {
                    // A new ListVideos pairs the picked program with the same items list, which
                    // the next tap reads through episodesOf.
                    replayPlayerActivity.episodes = new ListVideos(program, listVideos.items);
                    TextView textView = (TextView) ReplayEpisodesClickListener.this.activity.findView(R.id.replay_titre);
                    Intrinsics.checkNotNullExpressionValue(textView, "replay_titre");
                    textView.setText(program.getName());
                    ReplayPlayerActivity replayPlayerActivity2 = ReplayEpisodesClickListener.this.activity;
                    // The player field is cleared before reloadVideo, so the reload starts with no
                    // player on the activity.
                    replayPlayerActivity2.player = null;
                    replayPlayerActivity2.reloadVideo();
                } else {
                    // This branch throws after suppressResume and selectedProgram have already
                    // been written.
                    Intrinsics.throwUninitializedPropertyAccessException("replay");
                    throw null;
                }
            }
            ReplayPlayerActivity.episodesDialog(ReplayEpisodesClickListener.this.activity).dismiss();
            return Unit.INSTANCE;
        }
    }

    public final ReplayPlayerActivity activity;
}
