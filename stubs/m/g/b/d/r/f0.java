package m.g.b.d.r;

/** Thin class under the shortened name of play-services-tasks' task implementation; it wraps a real Task. */
public final class f0<T> extends i<T> {
    public f0(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }
}
