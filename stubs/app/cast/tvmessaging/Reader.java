package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** A run of bytes (a4) under its other name. */
public class Reader extends a4 {
    public Reader(byte[] bytes) {
        super(bytes);
    }
}
