/*
 * Joins o6 and Cloneable in one interface without adding members.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

public interface l6 extends o6, Cloneable {
}
