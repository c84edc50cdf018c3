package app.programs.ui;

import app.guide.entity.GuideEntity;

/**
 * Shared two-argument handler that takes a guide entry and a flag. It uses neither for any work
 * and returns unit.
 */
public final class IgnoreFlagHandler extends x.p.c.k implements x.p.b.p_2<GuideEntity, Boolean, x.l> {
    static {
        IgnoreFlagHandler ignoreFlagHandler = new IgnoreFlagHandler();
        IgnoreFlagHandler ignoreFlagHandler1 = ignoreFlagHandler;
        INSTANCE = ignoreFlagHandler1;
    }

    @Override
    public Object h(Object entry, Object flag) {
        GuideEntity guideEntity = (GuideEntity) entry;
        boolean ignored = (Boolean) flag;
        x.p.c.j.e(guideEntity, "<anonymous parameter 0>");
        return x.l.a;
    }

    public IgnoreFlagHandler() {
        super(2);
    }

    public static final IgnoreFlagHandler INSTANCE;
}
