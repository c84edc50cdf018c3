package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** The output a message is written to; a is the failure to write. */
public class k4 {
    public static class a extends java.io.IOException {
        public a(String message) {
            super(message);
        }
    }
}
