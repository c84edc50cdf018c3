/*
 * Click callback for videos in HistoriqueFragment. When the Boolean argument is false, it starts
 * ReplayPlayerActivity, passing the Program as "VIDEO_REPLAY". It also passes, as "LIST_VIDEO", a
 * ListVideos built from that program and HttpUtils.toVideoList(program). A true argument does
 * nothing.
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

public final class ReplayFragmentVideoClick extends Lambda<Unit> implements Function2<Program, Boolean, Unit> {
    public final HistoriqueFragment fragment;

    public ReplayFragmentVideoClick(HistoriqueFragment historyFragment) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.fragment = historyFragment;
    }

    @Override public Unit invoke(Program program, Boolean isLongClick) {
        if (!isLongClick) {
            Intent intent = new Intent(fragment.requireContext(), ReplayPlayerActivity.class);
            intent.putExtra("VIDEO_REPLAY", program);
            // The player receives both the chosen item and a list derived from that same program.
            intent.putExtra("LIST_VIDEO", new ListVideos(program, HttpUtils.toVideoList(program)));
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
