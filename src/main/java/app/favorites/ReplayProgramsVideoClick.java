/*
 * Click callback for the videos of FavorisVideosFragment. On a false Boolean argument, it launches
 * ReplayPlayerActivity with the Program under "VIDEO_REPLAY". Under "LIST_VIDEO", it adds a
 * ListVideos that pairs the program with HttpUtils.toVideoList(program). A true argument only
 * returns Unit.INSTANCE. The intent has the same extras as the one built by
 * ReplayFragmentVideoClick.
 */
package app.favorites;

import android.content.Intent;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import app.injection.HttpUtils;
import app.guide.entity.Program;
import app.guide.adapter.ListVideos;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Plays a clicked video of a FavorisVideosFragment in [ReplayPlayerActivity].
 */
public final class ReplayProgramsVideoClick extends Lambda<Unit> implements Function2<Program, Boolean, Unit> {
    public final FavorisVideosFragment fragment;

    public ReplayProgramsVideoClick(FavorisVideosFragment favorisVideosFragment) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.fragment = favorisVideosFragment;
    }

    @Override public Unit invoke(Program program, Boolean isFavoris) {
        if (!isFavoris) {
            /* intent to play the video in ReplayPlayerActivity */
            Intent videosIntent = new Intent(fragment.requireContext(), ReplayPlayerActivity.class);
            videosIntent.putExtra("VIDEO_REPLAY", program);
            videosIntent.putExtra("LIST_VIDEO", new ListVideos(program, HttpUtils.toVideoList(program)));
            fragment.startActivity(videosIntent);
        }
        return Unit.INSTANCE;
    }
}
