package x.p.c;

/**
 * Shortened name of kotlin.jvm.internal.Ref.ObjectRef: the holder a block shares with the blocks
 * it starts; b is its element.
 */
public final class r_2<T> {
    public T b;
}
