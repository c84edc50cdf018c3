/*
 * Read-only ListIterator over a StringList's values that starts at a given position. Navigation
 * calls go to a ListIterator taken from list.values, while add, set and remove always throw
 * UnsupportedOperationException.
 */
package app.cast.tvmessaging;

import java.util.ListIterator;

public final class IndexedStringIterator
        implements ListIterator
{
    public final StringList list;
    public final int index;

    public ListIterator<String> iterator;

    public IndexedStringIterator(StringList list, int index)
    {
        this.list = list;
        this.index = index;
        // listIterator(index) places the cursor before the element at index. With index 2, the
        // first next() returns element 2 and previousIndex() gives 1. An index outside 0..size
        // throws IndexOutOfBoundsException.
        this.iterator = list.values.listIterator(index);
    }

    @Override
    public final void add(Object o)
    {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // rather than UnsupportedOperationException.
        String value = (String)o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext()
    {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious()
    {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next()
    {
        return iterator.next();
    }

    @Override
    public final int nextIndex()
    {
        return iterator.nextIndex();
    }

    @Override
    public final Object previous()
    {
        return iterator.previous();
    }

    @Override
    public final int previousIndex()
    {
        return iterator.previousIndex();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o)
    {
        String value = (String) o;
        throw new UnsupportedOperationException();
    }
}
