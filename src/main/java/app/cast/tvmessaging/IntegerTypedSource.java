/*
 * Specializes the generic i5 interface to Integer and adds no members.
 */
package app.cast.tvmessaging;

import app.cast.tvmessaging.i5;

public interface IntegerTypedSource extends i5<Integer> {
}
