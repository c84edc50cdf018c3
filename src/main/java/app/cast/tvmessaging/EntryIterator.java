/*
 * Iterates a map's entries, wrapping each entry whose value is a LazyValue in a new LazyEntry and
 * returning other entries unchanged. hasNext and remove go straight to the wrapped iterator.
 */
package app.cast.tvmessaging;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K>
        implements Iterator
{

    public Iterator<Map.Entry<K, Object>> entryIterator;

    public EntryIterator(Iterator<Map.Entry<K, Object>> entryIterator)
    {
        this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext()
    {
        return entryIterator.hasNext();
    }

    @Override
    public final Object next()
    {
        Map.Entry<K, Object> entry = entryIterator.next();
        return (entry.getValue() instanceof LazyValue)
               ? new LazyEntry<K>(entry, null)
               : entry;
    }

    @Override
    public final void remove()
    {
        // This removes the entry last returned by the wrapped iterator, whether or not next()
        // wrapped it.
        entryIterator.remove();
    }
}
