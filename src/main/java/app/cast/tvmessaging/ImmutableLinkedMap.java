/*
 * Insertion-ordered LinkedHashMap whose put and putAll reject null keys and values, and which can
 * be frozen by clearing the public mutable flag. put, putAll, clear and remove check the flag
 * first and throw UnsupportedOperationException once frozen. equals and hashCode compare
 * byte-array values by content rather than identity, so the two stay consistent. EMPTY_MAP is a
 * shared instance frozen at class load.
 */
package app.cast.tvmessaging;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cast.tvmessaging.d5;
import app.cast.tvmessaging.e5;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final ImmutableLinkedMap EMPTY_MAP;
    /**
     * Once false, each overridden mutator throws; nothing in this class sets it back to true.
     */
    public boolean mutable = true;

    // Shared empty instance, frozen so it cannot be modified.
    static {
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        EMPTY_MAP = immutableLinkedMap;
        immutableLinkedMap.mutable = false;
    }

    /**
     * Byte arrays hash by content, starting from the length and folding each signed byte with
     * factor 31; for example {1, 2} gives 2*31+1 = 63, then 63*31+2 = 1955. A fold of 0, as for an
     * empty array, becomes 1. d5 values such as ResultMessage.Status throw, and anything else uses
     * its own hashCode.
     */
    public static int computeHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            Charset charset = e5.a;
            int length = bytes.length;
            int i = length;
            for (int index = 0; index < length + 0; index++) {
                i = (i * 31) + bytes[index];
            }
            if (i == 0) {
                return 1;
            }
            return i;
        }
        if (obj instanceof d5) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    /**
     * The frozen check runs before the null checks, so a frozen map throws
     * UnsupportedOperationException even for null arguments.
     */
    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        checkMutable();
        Charset charset = e5.a;
        Objects.requireNonNull(k);
        Objects.requireNonNull(v);
        return super.put(k, v);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every entry is validated before super.putAll, so a null key or value rejects the whole
        // batch with nothing inserted.
        for (K k : map.keySet()) {
            Charset charset = e5.a;
            Objects.requireNonNull(k);
            Objects.requireNonNull(map.get(k));
        }
        super.putAll(map);
    }

    public ImmutableLinkedMap() {
    }

    public ImmutableLinkedMap(Map<K, V> map) {
        super(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty map returns Collections.emptySet() rather than a live view of the map.
     */
    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    /**
     * Requires equal sizes, then checks each entry of this map: the key must exist in the other
     * map, and the values must match. A map holding [1, 2] under k equals another map holding a
     * different array [1, 2] under k.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        boolean equals;
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            equals = true;
        } else if (size() != map.size()) {
            equals = false;
        } else {
            Iterator it = entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    equals = true;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (map.containsKey(entry.getKey())) {
                    Object value = entry.getValue();
                    Object otherValue = map.get(entry.getKey());
                    // Content comparison applies only when both values are byte arrays; otherwise
                    // this map's value decides through its equals, so an array against a non-array
                    // is unequal.
                    if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                        if (Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                            continue;
                        }
                    } else if (value.equals(otherValue)) {
                        continue;
                    }
                }
                equals = false;
                break;
            }
        }
        if (equals) {
            return true;
        }
        return false;
    }

    /**
     * Sums computeHash(key) XOR computeHash(value) over all entries, with overflow wrapping, which
     * keeps equal byte-array contents hashing alike; an empty map gives 0.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = computeHash(entry.getKey());
            i += computeHash(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
