/*
 * Contract that InjectingProgramsFragment casts its component to, so that component can inject a
 * ProgramsFragment.
 */
package app.programs.ui;

public interface FragmentInjector {

    public void injectProgramsFragment(ProgramsFragment fragment);
}
