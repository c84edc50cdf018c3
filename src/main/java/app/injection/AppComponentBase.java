/*
 * Abstract base giving AppComponent the AppInjector contract together with its other two
 * interfaces.
 */
package app.injection;

public abstract class AppComponentBase implements AppInjector, s.a.a.c.b.b.b_2, s.a.b.a {
}
