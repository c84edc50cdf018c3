package app.programs.ui;

import app.guide.entity.GuideEntity;
import app.injection.ui.ProgramSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 opens a ProgramSheetFragment with 1 under tag "MomentInfo", and kind 1 with 2 under
 * "SoirInfo". Other kinds throw NullPointerException.
 */
public final class InfoDialogLauncher extends Lambda<Unit> implements Function2<GuideEntity, Boolean, Unit> {
    public final int kind;
    public final Object host;

    @Override
    public final Unit invoke(GuideEntity obj, Boolean obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i == 0) {
            GuideEntity guideEntity = obj;
            boolean booleanValue = obj2.booleanValue();
            Intrinsics.checkNotNullParameter(guideEntity, "guide");
            // The sheet opens only when the flag is false; either way Unit is returned.
            if (!booleanValue) {
                new ProgramSheetFragment(guideEntity, 1).show(((ProgramsFragment) this.host).getChildFragmentManager(), "MomentInfo");
            }
            return unit;
        } else if (i == 1) {
            GuideEntity guideEntity2 = obj;
            boolean booleanValue2 = obj2.booleanValue();
            Intrinsics.checkNotNullParameter(guideEntity2, "guide");
            if (!booleanValue2) {
                new ProgramSheetFragment(guideEntity2, 2).show(((ProgramsFragment) this.host).getChildFragmentManager(), "SoirInfo");
            }
            return unit;
        } else {
            throw null;
        }
    }

    public InfoDialogLauncher(int i, Object obj) {
        super(2);
        this.kind = i;
        this.host = obj;
    }
}
