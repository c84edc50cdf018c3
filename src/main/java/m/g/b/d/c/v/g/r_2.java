/*
 * Maps k1.a ordinals 0, 1 and 2 to switch case numbers 1, 2 and 3.
 */
package m.g.b.d.c.v.g;

import app.cast.tvmessaging.k1;

// Switch map over the ordinals of k1.a.
public final class r_2 {
    public static final int[] $SwitchMap$m$g$b$d$j$g$k1$a;

    static {
        // Called only to force k1.a to initialise; the returned array is discarded.
        k1.a.values();
        $SwitchMap$m$g$b$d$j$g$k1$a = new int[3];
        try {
            $SwitchMap$m$g$b$d$j$g$k1$a[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$m$g$b$d$j$g$k1$a[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$m$g$b$d$j$g$k1$a[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
