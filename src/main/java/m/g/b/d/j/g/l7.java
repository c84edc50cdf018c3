/*
 * Implements k6 with methods that all throw NoSuchMethodError, so none of them can complete
 * normally.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

public final class l7 implements k6 {
    @Override
    public final m6 l() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int j() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean k() {
        throw new NoSuchMethodError();
    }
}
