package m.g.b.d.j.h;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Tasks;

import m.g.b.d.r.f0;
import m.g.b.d.r.i;

/** Thin class: the shortened name under which the cast library reaches play-services-tasks' Tasks. */
public final class i4 {
    /** Tasks.call */
    public static <T> i<T> c(Executor executor, Callable<T> callable) {
        return new f0<>(Tasks.call(executor, callable));
    }

    /** Tasks.forException */
    public static <T> i<T> e(Exception exception) {
        return new f0<>(Tasks.forException(exception));
    }

    /** Tasks.forResult */
    public static <T> i<T> f(T result) {
        return new f0<>(Tasks.forResult(result));
    }
}
