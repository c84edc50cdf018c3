package x.r;

/** Thin class under the shortened name of kotlin.ranges.IntRange: the ints from first to last, both included. */
public final class c {
    public final int first;
    public final int last;

    public c(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
