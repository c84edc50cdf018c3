package app.programs.ui;

import java.util.Collection;
import java.util.List;

import r.s.a0_2;

import app.ads.AuthFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramsFragmentObserver<T> implements a0_2<T> {
    @Override
    public final void a(T value) {
        Collection programs = (List) value;
        AuthFragment base = this.fragment;
        int i = ProgramsFragment.DEFAULT_INDEX;
        // dataReady is set even for an empty list. Programs are stored and loadDirectPrograms is
        // called only when the list is non-empty.
        base.dataReady = true;
        Intrinsics.checkNotNullExpressionValue(programs, "it");
        if (!programs.isEmpty()) {
            ProgramsFragment.setPrograms(this.fragment, CollectionsKt.toMutableList(programs));
            ProgramsFragment.loadDirectPrograms(this.fragment);
        }
    }

    public ProgramsFragmentObserver(ProgramsFragment fragment) {
        this.fragment = fragment;
    }

    public final ProgramsFragment fragment;
}
