package m.g.b.d.j.h;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Thin class under the shortened name of com.google.android.gms.tasks.Tasks: static members handing on to it. */
public final class i4 {
    private i4() {
    }

    /** Tasks.call */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    /** Tasks.forResult */
    public static <T> Task<T> f(T result) {
        return Tasks.forResult(result);
    }
}
