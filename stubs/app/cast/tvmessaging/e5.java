package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.nio.charset.Charset;

/** Charset and hash helpers of the protobuf runtime. */
public class e5 {
    public static final Charset a = Charset.forName("UTF-8");

    /** Hash of a long, as Long.hashCode. */
    public static int a(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
