package m.n.b.c1;

/** Part of the Vungle stand-in, under the shortened name of its exception: the error code. */
public class a extends Exception {
    public final int code;

    public a(int code) {
        super(code == 1 ? "No fill" : "Vungle error " + code);
        this.code = code;
    }
}
