package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** An immutable list over the first size elements of an array; f is the empty one. */
public final class o3<E> extends ImmutableList<E> {
    public static final k3<Object> f = new o3<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public o3(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object[] d() {
        return elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        h3.a(index, length);
        return (E) elements[index];
    }

    @Override
    public int size() {
        return length;
    }
}
