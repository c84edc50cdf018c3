package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.Map;

/** A map entry whose value is a LazyValue, handed out with the value read. */
public final class LazyEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, Object> entry;

    public LazyEntry(Map.Entry<K, Object> entry, EmptyMarker marker) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        LazyValue lazy = (LazyValue) entry.getValue();
        return lazy == null ? null : lazy.value;
    }

    /**
     * Stores any value; protobuf's LazyEntry throws IllegalArgumentException for one that is not a
     * MessageLite.
     */
    @Override
    public Object setValue(Object value) {
        LazyValue lazy = (LazyValue) entry.getValue();
        Object old = lazy.value;
        lazy.value = value;
        return old;
    }
}
