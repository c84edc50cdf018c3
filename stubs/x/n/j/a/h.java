package x.n.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Thin class under the shortened name of kotlin.coroutines.jvm.internal.SuspendLambda: the real
 * create and invokeSuspend hand on to the shortened d (create) and k (invokeSuspend).
 */
public abstract class h extends SuspendLambda implements x.n.d<Object> {
    public h(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract x.n.d<x.l> d(Object value, x.n.d<?> completion);

    public abstract Object k(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) d(value, completion instanceof x.n.d ? (x.n.d<?>) completion : new Completion<>(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }

    /** A real continuation seen as the shortened one. */
    private static final class Completion<T> implements x.n.d<T> {
        private final Continuation<T> real;

        Completion(Continuation<T> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
