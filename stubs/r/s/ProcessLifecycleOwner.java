package r.s;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Thin class under the shortened name of androidx.lifecycle.ProcessLifecycleOwner: the process's lifecycle. */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private ProcessLifecycleOwner() {
    }

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
    }
}
