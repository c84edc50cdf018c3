package app.favorites;

/**
 * ComponentFragmentBaseB casts the generated component to this to inject ReplayProgramsFragment.
 */
public interface ProgramsCallback {
    void injectReplayProgramsFragment(ReplayProgramsFragment programsFragment);
}
