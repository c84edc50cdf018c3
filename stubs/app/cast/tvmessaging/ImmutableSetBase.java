package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.AbstractSet;

/** An immutable set over an array, with its list view cached in cachedAsList. */
public abstract class ImmutableSetBase<E> extends AbstractSet<E> {
    public transient ImmutableList<E> cachedAsList;

    public abstract ReadOnlyIterator<E> createIterator();

    public abstract int copyInto(Object[] target, int offset);

    public abstract int getEndOffset();

    public abstract int getPartialOffset();

    public abstract Object[] internalArray();

    public abstract boolean isPartialView();

    public abstract ImmutableList<E> createAsList();
}
