package app.programs.ui;

import app.guide.entity.GuideEntity;

/**
 * Shared two-argument handler for a selected entry. Apart from the check on its first argument, it
 * does nothing and returns unit.
 */
public final class ProgramSelectedHandler extends x.p.c.k implements x.p.b.p_2<GuideEntity, Boolean, x.l> {
    static {
        ProgramSelectedHandler programSelectedHandler = new ProgramSelectedHandler();
        ProgramSelectedHandler programSelectedHandler1 = programSelectedHandler;
        INSTANCE = programSelectedHandler1;
    }

    @Override
    public Object h(Object entry, Object flag) {
        GuideEntity guideEntity = (GuideEntity) entry;
        boolean ignored = (Boolean) flag;
        x.p.c.j.e(guideEntity, "program");
        return x.l.a;
    }

    public ProgramSelectedHandler() {
        super(2);
    }

    public static final ProgramSelectedHandler INSTANCE;
}
