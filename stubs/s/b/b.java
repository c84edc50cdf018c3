package s.b;

/** Shortened name of Dagger's MemoizedSentinel: stands in a scoped field until its instance is built. */
public final class b {
}
