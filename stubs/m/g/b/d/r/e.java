package m.g.b.d.r;

/** Thin class under the shortened name of play-services-tasks' OnFailureListener. */
public interface e {
    void d(Exception exception);
}
