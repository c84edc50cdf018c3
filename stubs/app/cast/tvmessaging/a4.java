package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.Arrays;

/** An immutable run of bytes. */
public class a4 {
    public final byte[] bytes;

    public a4(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final int size() {
        return bytes.length;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof a4 && Arrays.equals(bytes, ((a4) obj).bytes);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode starts from 1, while protobuf's ByteString seeds its hash with the size,
        // so the numbers differ.
        return Arrays.hashCode(bytes);
    }
}
