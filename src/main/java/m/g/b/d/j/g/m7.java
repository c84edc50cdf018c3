/*
 * Presents the entries of a c7 map as a set, with every change going straight to the map. An entry
 * counts as present when the map's value for its key equals the entry's value, with nulls compared
 * by identity. add stores the entry through c7.c only when it is absent, and remove deletes the
 * key only on such an exact match.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class m7 extends AbstractSet {
    public final c7 b;

    public m7(c7 map, e7 marker) {
        this.b = map;
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        // The key must be Comparable, or the cast throws.
        this.b.c((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        this.b.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.b.get(entry.getKey());
        Object value = entry.getValue();
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new i7(this.b, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.b.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.b.size();
    }
}
