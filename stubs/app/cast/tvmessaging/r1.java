package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** Tells the valid numbers of ResultMessage.Status. */
public final class r1 {
    public static final Object a_4 = (java.util.function.IntPredicate) n -> ResultMessage.Status.forNumber(n) != null;
}
