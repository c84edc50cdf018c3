/*
 * Supplies the wall-clock time in milliseconds that stored rows carry; the private constructor
 * keeps the class from being instantiated.
 */
package support;

/** The players' helper for the rows they store in table_parametres. */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    /** The date a row is stored with: now, in milliseconds. */
    public static long timestamp() {
        return System.currentTimeMillis();
    }
}
