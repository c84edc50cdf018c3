package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** Copies a slice of a byte array. */
public interface e4 {
    byte[] a(byte[] bytes, int offset, int length);
}
