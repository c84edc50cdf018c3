package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.List;
import java.util.NoSuchElementException;

/** The read-only iterator (r3) over a list, from an index. */
public final class ReadOnlyIterator<E> extends r3<E> {
    public final List<E> list;
    public int index;

    public ReadOnlyIterator(List<E> list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return list != null && index < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
