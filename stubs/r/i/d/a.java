package r.i.d;

/** Thin class under the shortened name of androidx.core.content.ContextCompat: a, its lock. */
public final class a {
    public static final Object a = new Object();

    private a() {
    }
}
