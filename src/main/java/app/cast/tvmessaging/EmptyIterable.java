/*
 * Iterable that hands out the shared f7.a iterator on every call.
 */
package app.cast.tvmessaging;

import java.util.Iterator;

import app.cast.tvmessaging.f7;

public final class EmptyIterable implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return f7.a;
    }
}
