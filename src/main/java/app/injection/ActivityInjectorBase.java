/*
 * Gathers the per-activity injection interfaces under one abstract type, so AppComponent's
 * ActivityInjector implements all of them in a single class.
 */
package app.injection;

import app.injection.ui.MenuActivityInjector;
import app.ads.ActivityComponent;
import app.programs.ui.ActivityInjector;
import app.ui.replay.ReplayChainesActivityInjector;
import app.ui.replay.ReplayListCallback;

public abstract class ActivityInjectorBase implements StartActivityInjector, MenuActivityInjector, ActivityComponent, ReplayChainesActivityInjector, ReplayListCallback, ActivityInjector, s.a.a.c.b.e.a, s.a.b.a {
}
