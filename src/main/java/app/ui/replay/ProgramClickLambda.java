/*
 * Opens the replay details screen for a clicked program unless the flag is set.
 */
package app.ui.replay;

import android.content.Intent;

import app.guide.entity.Program;

import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;
import com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click callback taking a program and a flag. It returns Unit through invoke.
 */
public final class ProgramClickLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Program, Boolean, kotlin.Unit> {
    /**
     * Context for the Intent and the activity that starts it.
     */
    public final ReplayChainesActivity activity;

    public ProgramClickLambda(ReplayChainesActivity replayChainesActivity) {
        super(2);
        this.activity = replayChainesActivity;
    }

    /**
     * Boxed entry point; it unboxes the flag, so a null Boolean throws NullPointerException.
     */
    @Override
    public kotlin.Unit invoke(Program program, Boolean bool) {
        invoke(program, bool.booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Program program, boolean booleanValue) {
        Intrinsics.checkNotNullParameter(program, "program");
        // Only a false flag opens details, with the program as the VIDEO_PROGRAM extra; true does
        // nothing.
        if (!booleanValue) {
            Intent intent = new Intent(this.activity, ReplayChainesDetailsActivity.class);
            intent.putExtra("VIDEO_PROGRAM", program);
            this.activity.startActivity(intent);
        }
    }
}
