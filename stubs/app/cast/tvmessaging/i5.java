package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.List;

/** A protobuf list that can be frozen; b(int) gives a mutable copy with that capacity. */
public interface i5<E> extends List<E> {
    i5<E> b(int capacity);
}
