package x;

/** Thin class under the shortened name of kotlin.Unit: the one value a block returns when it returns nothing. */
public final class l {
    public static final l a = new l();

    private l() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
