package com.wellator.tntlivetv.mobile.settings;

import app.licences.ui.TitledItem;

import x.p.b.l;
import x.p.c.j;
import x.p.c.k;

// Click handler that ignores clicks on the items it is given
public final class NoOpItemHandler extends k implements l<TitledItem, x.l> {
    /**
     * Holds no state, so one shared instance serves every list.
     */
    public static final NoOpItemHandler INSTANCE = new NoOpItemHandler();

    public NoOpItemHandler() {
        super(1);
    }

    @Override
    public Object e(Object o) {
        j.e((TitledItem) o, "it");
        return x.l.a;
    }
}
