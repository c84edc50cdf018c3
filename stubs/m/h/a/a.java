package m.h.a;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shortened name of com.jakewharton.threetenabp.AndroidThreeTen: a, whether it was set up. */
public final class a {
    public static final AtomicBoolean a = new AtomicBoolean();

    private a() {
    }
}
