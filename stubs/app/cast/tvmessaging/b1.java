package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** The switch map of the generated messages' m(): call n gives case n. */
public final class b1 {
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};
}
