package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The empty iterator. */
public final class f7 implements Iterator<Object> {
    public static final Iterator<Object> a = new f7();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
