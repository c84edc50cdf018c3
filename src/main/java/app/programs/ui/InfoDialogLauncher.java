/*
 * Implements a two-argument Kotlin function that reacts to a click on a guide entry by opening a
 * ProgramSheetFragment for that guide in the host ProgramsFragment's child fragment manager. The
 * kind field picks the branch: kind 0 builds the sheet with mode 1 and tag "MomentInfo", and kind
 * 1 builds it with mode 2 and tag "SoirInfo". Any other kind ends in a NullPointerException from
 * throw null.
 */
package app.programs.ui;

import app.guide.entity.GuideEntity;
import app.injection.ui.ProgramSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoDialogLauncher extends Lambda<Unit> implements Function2<GuideEntity, Boolean, Unit> {
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a ProgramsFragment, or the cast throws ClassCastException
     * when invoked.
     */
    public final Object host;

    @Override
    public final Unit invoke(GuideEntity guide, Boolean isLongClick) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i == 0) {
            // A null guide fails here, before any sheet is created.
            Intrinsics.checkNotNullParameter(guide, "guide");
            // The sheet opens only on a plain click; either way Unit is returned.
            if (!isLongClick) {
                new ProgramSheetFragment(guide, 1).show(((ProgramsFragment) this.host).getChildFragmentManager(), "MomentInfo");
            }
            return unit;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(guide, "guide");
            if (!isLongClick) {
                new ProgramSheetFragment(guide, 2).show(((ProgramsFragment) this.host).getChildFragmentManager(), "SoirInfo");
            }
            return unit;
        } else {
            throw null;
        }
    }

    public InfoDialogLauncher(int kind, Object host) {
        // The arity 2 passed to Lambda matches the two parameters of Function2.
        super(2);
        this.kind = kind;
        this.host = host;
    }
}
