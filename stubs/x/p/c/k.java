package x.p.c;

import java.io.Serializable;

/**
 * Shortened name of kotlin.jvm.internal.Lambda: the arity of a lambda whose body its subclass
 * gives through the function interface it implements. The files extend it raw beside a
 * parameterized function interface, so it does not extend Lambda (whose Function would clash).
 */
public abstract class k implements Serializable {
    private final int arity;

    public k(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
