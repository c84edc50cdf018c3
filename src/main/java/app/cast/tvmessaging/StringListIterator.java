/*
 * Forward-only, read-only iterator over a StringList's values. hasNext and next go to an iterator
 * taken once from values at construction, and remove always throws UnsupportedOperationException.
 */
package app.cast.tvmessaging;

import java.util.Iterator;

public final class StringListIterator
        implements Iterator
{
    public final StringList list;
    public Iterator<String> iterator;

    public StringListIterator(StringList list)
    {
        this.list = list;
        this.iterator = list.values.iterator();
    }

    @Override
    public final boolean hasNext()
    {
        return iterator.hasNext();
    }

    @Override
    public final Object next()
    {
        return iterator.next();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
