package app;

import java.io.Closeable;

/** Thin class under the shortened name: Kotlin's kotlin.io.CloseableKt (the close that `use` makes). */
public final class Utils {
    private Utils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
