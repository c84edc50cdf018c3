/*
 * Static holder whose state field is 1 once the class is loaded; the private constructor keeps it
 * from being instantiated.
 */
package app.util;

/**
 * Holds the app's hidden strings. UrlSigner reads state only so that the class is initialised
 * before it signs.
 */
public final class CryptoUtils {
    /** Set once the class is initialised. */
    public static int state = 1;

    private CryptoUtils() {
    }
}
