package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** The immutable list (k3) under its other name; fromArray wraps the first length elements. */
public abstract class ImmutableList<E> extends k3<E> {
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> fromArray(Object[] elements, int length) {
        return length == 0 ? (ImmutableList<E>) o3.f : new o3<>(elements, length);
    }
}
