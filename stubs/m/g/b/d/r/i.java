package m.g.b.d.r;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/** Thin class under the shortened name of com.google.android.gms.tasks.Task: hands on to a real task. */
public final class i<T> {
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
    public i<T> b(Activity activity, d<T> listener) {
        task.addOnCompleteListener(activity, done -> listener.a(this));
        return this;
    }

    /** onSuccessTask */
    public <R> i<R> s(com.google.android.gms.tasks.SuccessContinuation<T, R> continuation) {
        return new i<>(task.onSuccessTask(continuation));
    }
}
