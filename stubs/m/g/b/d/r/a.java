package m.g.b.d.r;

/** Thin class under the shortened name of play-services-tasks' Continuation. */
public interface a<T, R> {
    R a(i<T> task) throws Exception;
}
