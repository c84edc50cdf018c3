package x.p.c;

import kotlin.jvm.internal.Lambda;

/** Thin class under the shortened name of kotlin.jvm.internal.Lambda. */
public abstract class k<R> extends Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
