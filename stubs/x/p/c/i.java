package x.p.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Thin class under the shortened name of kotlin.jvm.internal.FunctionReferenceImpl; c is the bound receiver. */
public abstract class i extends FunctionReferenceImpl {
    public final Object c;

    public i(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.c = receiver;
    }
}
