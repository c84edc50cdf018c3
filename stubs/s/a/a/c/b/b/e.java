package s.a.a.c.b.b;

/** Shortened name of Hilt's ActivityRetainedLifecycle implementation. */
public final class e implements s.a.a.a {
}
