package m.g.b.d.r;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Thin class under the shortened name of com.google.android.gms.tasks.Task: hands on to a real task. */
public class i<T> {
    public final Task<T> task;

    public i(Task<T> task) {
        this.task = task;
    }

    /** isSuccessful */
    public boolean r() {
        return task.isSuccessful();
    }

    /** getResult */
    public T n() {
        return task.getResult();
    }

    /** getException */
    public Exception m() {
        return task.getException();
    }

    /** addOnCompleteListener, on the activity's lifecycle */
    public i<T> b(Activity activity, d<? super T> listener) {
        task.addOnCompleteListener(activity, done -> ((d) listener).a(this));
        return this;
    }

    /** continueWith */
    public final <R> i<R> i(a<T, R> continuation) {
        return new f0<>(task.continueWith(t -> continuation.a(new f0<>(t))));
    }

    /** addOnCompleteListener */
    public final i<T> d(Executor executor, d<T> listener) {
        // Unlike Task, whose listener gets that same task, this listener gets a fresh f0 around
        // it, not this object.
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

    /** onSuccessTask */
    public <R> i<R> s(com.google.android.gms.tasks.SuccessContinuation<T, R> continuation) {
        return new i<>(task.onSuccessTask(continuation));
    }
}
