package m.g.b.d.r;

/** Thin class under the shortened name of play-services-tasks' OnSuccessListener. */
public interface f<T> {
    void a(T result);
}
