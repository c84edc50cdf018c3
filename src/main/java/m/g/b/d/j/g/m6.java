/*
 * Declares three accessors, an int getter and i, which may throw k4.a.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

public interface m6 extends o6 {
    l6 b();

    a4 o();

    l6 f();

    int h();

    void i(k4 target) throws k4.a;
}
