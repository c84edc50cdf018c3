/*
 * Contract that InjectingProgramsActivity casts its component to, so that component can inject a
 * ProgramsChainesActivity.
 */
package app.programs.ui;

import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity;

public interface ActivityInjector {

    public void injectProgramsChainesActivity(ProgramsChainesActivity activity);
}
