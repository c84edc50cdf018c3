/*
 * Two-argument callback on a guide entry and a flag that does nothing beyond rejecting a null
 * entry. One shared instance is built when the class loads.
 */
package app.programs.ui;

import app.guide.entity.GuideEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreFlagHandler extends Lambda<Unit> implements Function2<GuideEntity, Boolean, Unit> {
    static {
        INSTANCE = new IgnoreFlagHandler();
    }

    @Override
    public Unit invoke(GuideEntity guideEntity, Boolean flag) {
        // Only the entry is checked; the Boolean flag may be null, and neither argument is used
        // afterwards.
        Intrinsics.checkNotNullParameter(guideEntity, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public IgnoreFlagHandler() {
        super(2);
    }

    public static final IgnoreFlagHandler INSTANCE;
}
