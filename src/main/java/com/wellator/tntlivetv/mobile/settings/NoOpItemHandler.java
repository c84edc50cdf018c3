/*
 * A stateless function object for adapters whose rows need no action. invoke only rejects a null
 * argument and returns Unit, so one shared INSTANCE can serve every caller.
 */
package com.wellator.tntlivetv.mobile.settings;

import app.licences.ui.TitledItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler that ignores clicks on the items it is given
public final class NoOpItemHandler extends Lambda<Unit> implements Function1<TitledItem, Unit> {
    /**
     * One instance suffices because the object holds no state.
     */
    public static final NoOpItemHandler INSTANCE = new NoOpItemHandler();

    public NoOpItemHandler() {
        super(1);
    }

    @Override
    public Unit invoke(TitledItem titledItem) {
        Intrinsics.checkNotNullParameter(titledItem, "it");
        return Unit.INSTANCE;
    }
}
