package x.p.c;

import java.io.Serializable;

/**
 * Shortened name of kotlin.jvm.internal.FunctionReferenceImpl: a reference to a member of a bound
 * receiver c, whose call its subclass gives through the function interface it implements. The
 * files extend it raw beside a parameterized function interface, so it does not extend
 * FunctionReferenceImpl (whose Function would clash).
 */
public abstract class i implements Serializable {
    public final Object c;

    public i(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        // Unlike FunctionReferenceImpl, only the receiver is kept here.
        this.c = receiver;
    }
}
