package p.a;

import kotlinx.coroutines.Dispatchers;

/** Shortened name of kotlinx.coroutines.Dispatchers: a is Default, b_4 is IO. */
public final class k0 {
    public static final z_2 a = new z_2(Dispatchers.getDefault());
    public static final z_2 b_4 = new z_2(Dispatchers.getIO());

    private k0() {
    }
}
