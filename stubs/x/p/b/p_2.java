package x.p.b;

import kotlin.jvm.functions.Function2;

/** Thin interface under the shortened name of kotlin.jvm.functions.Function2: invoke hands on to h. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    Object h(Object first, Object second);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 first, P2 second) {
        return (R) h(first, second);
    }
}
