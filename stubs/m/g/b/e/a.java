package m.g.b.e;

/** Thin class under a shortened name of Play services' Preconditions: q is checkNotNull with a message. */
public final class a {
    private a() {
    }

    public static <T> T q(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }
}
