package m.g.b.d.r;

/** Shortened name of com.google.android.gms.tasks.OnCompleteListener: a is onComplete. */
public interface d<T> {
    void a(i<T> task);
}
