package x.m.g;

import java.util.Collections;
import java.util.List;

/** Shortened name of kotlin.collections.EmptyList: b is the empty list. */
public final class b {
    public static final List b = Collections.emptyList();

    private b() {
    }
}
