/*
 * Observer that marks the fragment's data as ready on each update. For a non-empty list it also
 * stores a mutable copy as the fragment's programmes and calls loadDirectPrograms.
 */
package app.programs.ui;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import app.ads.AuthFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramsFragmentObserver<T> implements Observer<T> {
    @Override
    public final void onChanged(T value) {
        Collection programs = (List) value;
        AuthFragment base = this.fragment;
        // dataReady is set even for an empty list, and an empty list leaves the current programmes
        // and view untouched.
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
