/*
 * Gives Java callers two static reading helpers that forward to Kotlin's kotlin.io functions. The
 * private constructor means the class is only ever used through these methods.
 */
package app;

import java.io.Closeable;
import java.io.Reader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

/** Reading helpers: hand on to Kotlin's kotlin.io. */
public final class IoUtils {
    private IoUtils() {
    }

    /** The whole text of the reader. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** Closes the closeable; a failure to close is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
