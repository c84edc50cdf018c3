package x.u;

import kotlin.text.StringsKt;

/** Thin class under the shortened name of kotlin.text.StringsKt: static members handing on to it. */
public final class e {
    private e() {
    }

    /** startsWith with its default arguments (mask 2: ignoreCase left to its default). */
    public static boolean b(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
