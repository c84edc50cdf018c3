package app.cast.media.queue;

/**
 * Holds no fields or methods and carries no state.
 */
public final class a0_2 {
}
