package s.b;

/** Shortened name of Dagger's DoubleCheck: a is its reentrant check before a scoped field is set. */
public final class a {
    private a() {
    }

    public static Object a(Object current, Object created) {
        if (!(current instanceof b) && current != created) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + created + ". This is likely due to a circular dependency.");
        }
        return created;
    }
}
