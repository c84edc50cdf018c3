package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A sorted map of fields; c() puts a value. */
public class c7<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * One TreeMap holds every entry and puts never throw, unlike protobuf's SmallSortedMap once
     * made immutable.
     */
    public final TreeMap<K, V> entries = new TreeMap<>();

    public final V c(K key, V value) {
        return entries.put(key, value);
    }

    @Override
    public V put(K key, V value) {
        return c(key, value);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public V remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        return new m.g.b.d.j.g.m7(this, null);
    }
}
