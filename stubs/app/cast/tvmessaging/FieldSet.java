package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.TreeMap;

/** The extension fields of a message; once immutable it refuses changes. */
public final class FieldSet<T> {
    public final TreeMap<Integer, Object> fields = new TreeMap<>();
    public boolean immutable;

    /**
     * Only sets the flag, unlike protobuf's FieldSet, which also locks its map.
     */
    public void makeImmutable() {
        immutable = true;
    }
}
