package x.p.c;

import kotlin.jvm.internal.Lambda;

/**
 * Thin class under the shortened name of kotlin.jvm.internal.Lambda. The files use it raw beside a
 * Function returning x.l, so it is a Lambda returning x.l.
 */
public abstract class k extends Lambda<x.l> {
    public k(int arity) {
        super(arity);
    }
}
