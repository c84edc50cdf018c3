package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.io.ByteArrayOutputStream;

/** The protobuf wire writer (k4) over a growing byte buffer. */
public final class ParseException2 extends k4 {
    public static final class WriteException extends k4.a {
        public WriteException(String message) {
            super(message);
        }
    }

    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public ProtoWriter writer;

    public static long encodeSigned64(long value) {
        return (value << 1) ^ (value >> 63);
    }

    public static int encodeSigned32(int value) {
        return (value << 1) ^ (value >> 31);
    }

    public final void writeTag(int tag, int wireType) {
        writeRawVarint((tag << 3) | wireType);
    }

    public final void writeRawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public final void writeVarint64(int tag, long value) {
        writeTag(tag, 0);
        writeRawVarint(value);
    }

    public final void writeVarint32(int tag, int value) {
        writeTag(tag, 0);
        // A negative value goes out as its 32-bit pattern in five bytes, as protobuf's writeUInt32
        // does; its writeInt32 sign-extends to ten bytes.
        writeRawVarint(value & 0xFFFFFFFFL);
    }

    public final void writeFixed64(int tag, long value) {
        writeTag(tag, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public final void writeFixed32(int tag, int value) {
        writeTag(tag, 5);
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    public final void writeBytes(int tag, a4 value) {
        writeLengthDelimited(tag, value.bytes);
    }

    public final void writeLengthDelimited(int tag, byte[] bytes) {
        writeTag(tag, 2);
        writeRawVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    public final void writeMessage(int tag, MessageAccessor value) {
        writeLengthDelimited(tag, value.o().bytes);
    }

    public final void writeMessageWithSchema(int tag, MessageAccessor value, SchemaHandler schema)
            throws WriteException {
        ParseException2 nested = new ParseException2();
        new FieldWriter(nested);
        schema.writeTo(value, nested.writer);
        writeLengthDelimited(tag, nested.out.toByteArray());
    }
}
