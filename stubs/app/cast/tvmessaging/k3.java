package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.AbstractList;
import java.util.List;

/**
 * An immutable list over a slice of an array: d() the array, e() where the slice starts, g() where
 * it ends; c is the shared empty iterator.
 */
public abstract class k3<E> extends AbstractList<E> {
    public static final r3<Object> c = new ReadOnlyIterator<>(null, 0);

    public k3() {
    }

    public abstract Object[] d();

    public int e() {
        return 0;
    }

    public int g() {
        return e() + size();
    }

    /**
     * Always a new view; Guava's ImmutableList returns itself for a full range, of() for an empty
     * one.
     */
    public k3<E> i(int fromIndex, int toIndex) {
        h3.c(fromIndex, toIndex, size());
        return new m.g.b.d.j.g.m3(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return i(fromIndex, toIndex);
    }

    @Override
    public ReadOnlyIterator<E> iterator() {
        return new ReadOnlyIterator<>(this, 0);
    }
}
