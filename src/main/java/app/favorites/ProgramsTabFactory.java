/*
 * Shared no-argument function for the first pager position of FavoritesFragment. Each invoke
 * returns a new ReplayProgramsFragment, so the pager never reuses an old instance.
 */
package app.favorites;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the programs tab ( [ReplayProgramsFragment] ) of [FavoritesFragment].
 */
public final class ProgramsTabFactory extends Lambda<ReplayProgramsFragment> implements Function0<ReplayProgramsFragment> {
    public static final ProgramsTabFactory instance = new ProgramsTabFactory();

    public ProgramsTabFactory() { super(0); }

    @Override public ReplayProgramsFragment invoke() { return new ReplayProgramsFragment(); }
}
