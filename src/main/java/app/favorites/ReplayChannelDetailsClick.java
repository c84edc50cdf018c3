/*
 * Click callback given to the favorite programs ContentAdapter of ReplayProgramsFragment. When the
 * Boolean argument is false, it opens ReplayChainesDetailsActivity with the clicked Program under
 * the "VIDEO_PROGRAM" extra. When it is true, nothing happens. Both paths return Unit.INSTANCE.
 */
package app.favorites;

import android.content.Intent;

import com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity;

import app.guide.entity.Program;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReplayChannelDetailsClick extends Lambda<Unit> implements Function2<Program, Boolean, Unit> {
    public final ReplayProgramsFragment fragment;

    public ReplayChannelDetailsClick(ReplayProgramsFragment programsFragment) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.fragment = programsFragment;
    }

    @Override public Unit invoke(Program program2, Boolean isHolder) {
        if (!isHolder) {
            /* intent to show the program details in ReplayChainesDetailsActivity */
            Intent programIntent = new Intent(fragment.requireContext(), ReplayChainesDetailsActivity.class);
            programIntent.putExtra("VIDEO_PROGRAM", program2);
            fragment.startActivity(programIntent);
        }
        return Unit.INSTANCE;
    }
}
