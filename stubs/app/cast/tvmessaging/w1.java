package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** Tells the valid numbers of v1. */
public final class w1 {
    public static final Object a = (java.util.function.IntPredicate) n -> n == 0;
}
