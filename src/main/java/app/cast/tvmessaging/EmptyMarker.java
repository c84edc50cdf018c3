/*
 * Final class with no members, used only as a parameter type.
 */
package app.cast.tvmessaging;

public final class EmptyMarker {
}
