package s.a.a;

/** Shortened name of Hilt's ActivityRetainedLifecycle. */
public interface a {
}
