/*
 * Declares an empty class with no fields or methods.
 */
package m.g.b.d.c.v.h;

public final class a0_2 {
}
