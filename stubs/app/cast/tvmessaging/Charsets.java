package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.nio.charset.Charset;

/** The runtime's charset (e5) under its other name. */
public final class Charsets extends e5 {
    public static final Charset DEFAULT_CHARSET = e5.a;
}
