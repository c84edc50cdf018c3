package app.favorites;

/**
 * One-method callback that receives a ReplayProgramsFragment.
 */
public interface ProgramsCallback {
    void onProgramsLoaded(ReplayProgramsFragment programsFragment);
}
