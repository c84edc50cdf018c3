/*
 * Abstract base that AppComponent's ActivityComponentImpl extends to take on its four interfaces.
 */
package app.injection;

public abstract class ComponentBase implements s.a.a.b.a, s.a.a.c.b.a.a_2, s.a.a.c.b.b.d, s.a.b.a {
}
