/*
 * Empty final class with only a no-argument constructor and no state.
 */
package m.g.b.d.c.v.cac;

public final class SessionHandler {

  public SessionHandler() {
  }
}
