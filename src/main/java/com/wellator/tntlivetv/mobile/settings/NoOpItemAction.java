/*
 * Supplies one shared click action that ignores the clicked entry and returns Unit;
 * AproposActivity uses it for the text list inside its sheet.
 */
package com.wellator.tntlivetv.mobile.settings;

import app.licences.ui.TitledItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Click handler for lists whose entries do nothing when clicked.
public final class NoOpItemAction extends Lambda<Unit> implements Function1<TitledItem, Unit> {
    public static final NoOpItemAction INSTANCE = new NoOpItemAction();

    public NoOpItemAction() {
        super(1);
    }

    @Override
    public Unit invoke(TitledItem titledItem) {
        return Unit.INSTANCE;
    }
}
