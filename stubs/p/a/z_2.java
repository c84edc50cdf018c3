package p.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Thin class under the shortened name of kotlinx.coroutines.CoroutineDispatcher: hands each block on to a real dispatcher. */
public final class z_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher real;

    public z_2(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
