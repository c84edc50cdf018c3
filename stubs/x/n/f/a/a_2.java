package x.n.f.a;

import kotlin.coroutines.CoroutineContext;

/** Shortened name of kotlin.coroutines.CoroutineContext's default plus: d is first + second. */
public final class a_2 {
    private a_2() {
    }

    public static CoroutineContext d(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
