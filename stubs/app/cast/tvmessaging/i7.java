package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.Iterator;
import java.util.Map;

/** Iterates the entries of a c7 map. */
public final class i7<K extends Comparable<K>, V> implements Iterator<Map.Entry<K, V>> {
    public final Iterator<Map.Entry<K, V>> iterator;

    public i7(c7<K, V> map, e7 marker) {
        this.iterator = map.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
