/*
 * No-op two-argument callback on a guide entry and a flag. It is kept as one shared instance built
 * when the class loads.
 */
package app.programs.ui;

import app.guide.entity.GuideEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgramSelectedHandler extends Lambda<Unit> implements Function2<GuideEntity, Boolean, Unit> {
    static {
        INSTANCE = new ProgramSelectedHandler();
    }

    @Override
    public Unit invoke(GuideEntity guideEntity, Boolean flag) {
        // Fails fast on a null programme; the Boolean flag is not checked, and nothing else
        // happens.
        Intrinsics.checkNotNullParameter(guideEntity, "program");
        return Unit.INSTANCE;
    }

    public ProgramSelectedHandler() {
        super(2);
    }

    public static final ProgramSelectedHandler INSTANCE;
}
