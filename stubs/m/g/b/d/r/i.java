package m.g.b.d.r;

import java.util.concurrent.Executor;

/* Thin class (stubs/): the shortened name of play-services-tasks' Task; each member hands on to the real task it wraps. */
public abstract class i<T> {
    public final com.google.android.gms.tasks.Task<T> task;

    public i(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    /** getException */
    public final Exception m() {
        return task.getException();
    }

    /** isSuccessful */
    public final boolean r() {
        return task.isSuccessful();
    }

    /** getResult */
    public final T n() {
        return task.getResult();
    }

    /** continueWith */
    public final <R> i<R> i(a<T, R> continuation) {
        return new f0<>(task.continueWith(t -> continuation.a(new f0<>(t))));
    }

    /** addOnCompleteListener */
    public final i<T> d(Executor executor, d<T> listener) {
        task.addOnCompleteListener(executor, t -> listener.a(new f0<>(t)));
        return this;
    }

    /** addOnSuccessListener */
    public final i<T> h(Executor executor, f<? super T> listener) {
        task.addOnSuccessListener(executor, listener::a);
        return this;
    }

    /** addOnFailureListener */
    public final i<T> f(Executor executor, e listener) {
        task.addOnFailureListener(executor, listener::d);
        return this;
    }
}
