package app.cast.tvmessaging;

import m.g.b.d.j.g.*;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The generated message base. The generated code's field table is not in these files, so the
 * wire form is taken from the fields themselves: by name, the first holds the presence bits and
 * the n-th after it is field n, present when bit n-1 is set.
 */
public abstract class b5<M extends b5<M, B>, B extends b5.a<M, B>> extends GeneratedMessage implements f1 {
    private static final Map<Class<?>, b5<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    public static <T extends b5<?, ?>> void p(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** A new builder. */
    public final l6 q() {
        return (l6) m(2, null, null);
    }

    @Override
    public final l6 b() {
        return q();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final l6 f() {
        B builder = (B) m(2, null, null);
        copyFields(this, builder.c);
        return builder;
    }

    @Override
    public final a4 o() {
        return new Reader(e());
    }

    @Override
    public final int h() {
        return e().length;
    }

    @Override
    public final void i(k4 target) throws k4.a {
        if (!(target instanceof ParseException2)) {
            throw new k4.a("Unsupported output");
        }
        byte[] bytes = e();
        ((ParseException2) target).out.write(bytes, 0, bytes.length);
    }

    @Override
    public final byte[] e() {
        ParseException2 out = new ParseException2();
        try {
            List<Field> fields = fields(getClass());
            int bits = fields.get(0).getInt(this);
            for (int n = 1; n < fields.size(); n++) {
                Field field = fields.get(n);
                Object value = field.get(this);
                if ((bits & (1 << (n - 1))) == 0 || value == null) {
                    continue;
                }
                if (value instanceof Integer) {
                    out.writeVarint64(n, ((Integer) value).longValue());
                } else if (value instanceof Long) {
                    out.writeVarint64(n, (Long) value);
                } else if (value instanceof Boolean) {
                    out.writeVarint64(n, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Double) {
                    out.writeFixed64(n, Double.doubleToRawLongBits((Double) value));
                } else if (value instanceof String) {
                    out.writeLengthDelimited(n, ((String) value).getBytes(StandardCharsets.UTF_8));
                } else if (value instanceof b5) {
                    out.writeLengthDelimited(n, ((b5<?, ?>) value).e());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.out.toByteArray();
    }

    /** Reads a message of the default instance's type from bytes. */
    @SuppressWarnings("unchecked")
    public static <T extends b5<T, ?>> T k(T defaultInstance, byte[] bytes, o4 registry) throws l5 {
        T message = (T) defaultInstance.m(1, null, null);
        List<Field> fields = fields(message.getClass());
        int[] pos = {0};
        try {
            int bits = 0;
            while (pos[0] < bytes.length) {
                long tag = varint(bytes, pos);
                int n = (int) (tag >>> 3);
                int wire = (int) (tag & 7);
                Object value;
                if (wire == 0) {
                    value = varint(bytes, pos);
                } else if (wire == 1) {
                    long raw = 0;
                    for (int i = 0; i < 8; i++) {
                        raw |= (bytes[pos[0]++] & 0xFFL) << (8 * i);
                    }
                    value = raw;
                } else if (wire == 2) {
                    int length = (int) varint(bytes, pos);
                    byte[] data = new byte[length];
                    System.arraycopy(bytes, pos[0], data, 0, length);
                    pos[0] += length;
                    value = data;
                } else if (wire == 5) {
                    // A fixed32 field is skipped and never set here, while protobuf reads fixed32,
                    // sfixed32 and float fields from this wire type.
                    pos[0] += 4;
                    continue;
                } else {
                    // Every other wire type ends here with this text, groups included; protobuf
                    // parses groups, reports other bad wire types as an invalid wire type, and
                    // gives this text only for tag zero, which here is read and then dropped by
                    // the n < 1 check.
                    throw new l5("Protocol message contained an invalid tag (zero).");
                }
                if (n < 1 || n >= fields.size()) {
                    continue;
                }
                Field field = fields.get(n);
                Class<?> type = field.getType();
                if (type == int.class) {
                    field.setInt(message, (int) (long) (Long) value);
                } else if (type == long.class) {
                    field.setLong(message, (Long) value);
                } else if (type == boolean.class) {
                    field.setBoolean(message, (Long) value != 0);
                } else if (type == double.class) {
                    field.setDouble(message, Double.longBitsToDouble((Long) value));
                } else if (type == String.class) {
                    field.set(message, new String((byte[]) value, StandardCharsets.UTF_8));
                } else {
                    // Nested messages, byte fields and lists are dropped here, though e() writes
                    // nested b5 values; protobuf parses them.
                    continue;
                }
                bits |= 1 << (n - 1);
            }
            // Fields whose number has no field here are lost, while protobuf-lite keeps unknown
            // fields and writes them back out.
            fields.get(0).setInt(message, bits);
        } catch (ArrayIndexOutOfBoundsException | ClassCastException e) {
            throw new l5("While parsing a protocol message, the input ended unexpectedly.");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return message;
    }

    private static long varint(byte[] bytes, int[] pos) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // More than ten bytes without an end bit is reported as truncated input, where protobuf
        // reports a malformed varint.
        throw new ArrayIndexOutOfBoundsException();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparing(Field::getName));
        return fields;
    }

    static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A builder: c is the message being built, d tells it was handed out and must be copied first. */
    public static class a<M extends b5<M, B>, B extends a<M, B>> implements l6 {
        public M c;
        public boolean d;

        @SuppressWarnings("unchecked")
        public a(M defaultInstance) {
            this.c = (M) defaultInstance.m(1, null, null);
            this.d = false;
        }

        /** Copies the message before a change, so one already handed out stays as it was. */
        @SuppressWarnings("unchecked")
        public final void k() {
            M copy = (M) c.m(1, null, null);
            copyFields(c, copy);
            c = copy;
        }

        public final M build() {
            d = true;
            return c;
        }
    }

    /** The parser of one message type. */
    public static class c<M extends b5<M, ?>> implements u6<M> {
        public final M defaultInstance;

        public c(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public M a(byte[] bytes, o4 registry) throws l5 {
            return k(defaultInstance, bytes, registry);
        }
    }
}
