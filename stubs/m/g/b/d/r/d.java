package m.g.b.d.r;

/* Thin class (stubs/): the shortened name of play-services-tasks' OnCompleteListener. */
public interface d<T> {
    void a(i<T> task);
}
