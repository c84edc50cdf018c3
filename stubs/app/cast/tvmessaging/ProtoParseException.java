package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** A message that cannot be read from its bytes. */
public class ProtoParseException extends java.io.IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
