/*
 * Holds one message with five fields and a presence bit mask in zzc, built on the b5 base. Each
 * static setter writes its field and sets its bit: 1 for zzd, 2 for zze, 4 for zzf and 0x10 for
 * zzh. zzg has no setter here. m(int, ...) answers the base class's requests, such as a new
 * instance, a builder, the default instance or the shared parser, and the nested builder a
 * forwards its setters to the static ones.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import java.util.Objects;

public final class m1 extends b5<m1, m1.a> implements o6 {
    private static volatile u6<m1> zzj;
    private static final m1 zzi = new m1();
    private int zzc;
    private int zzd;
    private boolean zzf;
    private e1 zzg;
    private long zzh;
    private String zze = "";

    static {
        b5.p(m1.class, zzi);
    }

    public static void u(m1 message, String value) {
        Objects.requireNonNull(message);
        // getClass() throws NullPointerException on a null value before anything is written.
        value.getClass();
        message.zzc |= 2;
        message.zze = value;
    }

    public static void t(m1 message, v1 value) {
        Objects.requireNonNull(message);
        // Stores the b field of v1, not the v1 object itself.
        message.zzd = value.b;
        message.zzc |= 1;
    }

    public static void s(m1 message, long value) {
        message.zzc |= 0x10;
        message.zzh = value;
    }

    public static void v(m1 message, boolean value) {
        message.zzc |= 4;
        message.zzf = value;
    }

    @Override
    public final Object m(int i, Object first, Object second) {
        // The case is chosen through the b1.a table, indexed by i - 1.
        switch (b1.a[i - 1]) {
            case 1:
                return new m1();
            case 2:
                return new m1.a(null);
            case 3: {
                Object[] objects = {"", "", w1.a, "", "", "", ""};
                m1 defaultInstance = m1.zzi;
                return new y6(defaultInstance, "", objects);
            }
            case 4:
                return m1.zzi;
            case 5: {
                // Double-checked locking on the volatile zzj creates the parser at most once, even
                // when threads race.
                u6 parser = m1.zzj;
                if (parser == null) {
                    synchronized (m1.class) {
                        parser = m1.zzj;
                        if (parser == null) {
                            parser = new b5.c<>(m1.zzi);
                            m1.zzj = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a extends b5.a<m1, m1.a> implements o6 {
        public a(b1 marker) {
            super(m1.w());
        }

        public a() {
            super(m1.w());
        }

        public final m1.a p(String value) {
            // While d is set, k() runs and d is cleared before the field is written to c.
            if (d) {
                k();
                d = false;
            }
            m1.u(c, value);
            return this;
        }

        public final m1.a n(v1 value) {
            if (d) {
                k();
                d = false;
            }
            m1.t(c, value);
            return this;
        }
    }

    /**
     * New builders start from the default instance zzi through q().
     */
    public static m1.a r() {
        return (m1.a) zzi.q();
    }

    public static m1 w() {
        return zzi;
    }
}
