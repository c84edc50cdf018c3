package x.q;

import kotlin.random.Random;

/** Shortened name of kotlin.random.Random: b_4 is its default generator. */
public final class c {
    public static final Random b_4 = Random.Default;

    private c() {
    }
}
