package app.programs.ui;

import app.guide.entity.GuideEntity;
import app.injection.ui.ProgramSheetFragment;

import x.l;
import x.p.b.p_2;
import x.p.c.j;
import x.p.c.k;

/**
 * Kind 0 opens a ProgramSheetFragment with 1 under tag "MomentInfo", and kind 1 with 2 under
 * "SoirInfo". Other kinds throw NullPointerException.
 */
public final class InfoDialogLauncher extends k implements p_2<GuideEntity, Boolean, l> {
    public final int kind;
    public final Object host;

    @Override // x.p.b.p_2
    public final Object h(Object obj, Object obj2) {
        l unit = l.a;
        int i = this.kind;
        if (i == 0) {
            GuideEntity guideEntity = (GuideEntity) obj;
            boolean booleanValue = ((Boolean) obj2).booleanValue();
            j.e(guideEntity, "guide");
            // The sheet opens only when the flag is false; either way l.a is returned.
            if (!booleanValue) {
                new ProgramSheetFragment(guideEntity, 1).show(((ProgramsFragment) this.host).getChildFragmentManager(), "MomentInfo");
            }
            return unit;
        } else if (i == 1) {
            GuideEntity guideEntity2 = (GuideEntity) obj;
            boolean booleanValue2 = ((Boolean) obj2).booleanValue();
            j.e(guideEntity2, "guide");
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
