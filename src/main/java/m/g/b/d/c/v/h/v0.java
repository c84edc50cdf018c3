/*
 * Extends p_2 with j(); each implementation shown here returns the k8 held by an x_2.
 */
package m.g.b.d.c.v.h;

import app.cast.tvmessaging.k8;

public interface v0 extends m.g.b.d.c.p_2 {
    k8 j();
}
