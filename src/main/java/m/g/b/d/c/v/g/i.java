package m.g.b.d.c.v.g;

/**
 * A wrapped exception.
 */
public final class i extends Exception {
    /**
     * The message becomes cause.toString(), or null when cause is null.
     */
    public i(Exception cause) {
        super(cause);
    }
}
