/*
 * Provides a singleton implementation of c; m0 requires the host's factory to be this type.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

public final class n implements c {
    public static final c a = new n();
}
