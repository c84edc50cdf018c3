package x.m;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Thin class under the shortened name of kotlin.collections.CollectionsKt: static members handing on to it. */
public final class d {
    private d() {
    }

    public static <T> ArrayList<T> a(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> List<T> h(T... items) {
        return ArraysKt.asList(items);
    }

    public static <T> List<T> m(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> u(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
