package x.p.b;

import kotlin.jvm.functions.Function1;

/** Thin interface under the shortened name of kotlin.jvm.functions.Function1: invoke hands on to e. */
public interface l<P1, R> extends Function1<P1, R> {
    Object e(Object value);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 value) {
        return (R) e(value);
    }
}
