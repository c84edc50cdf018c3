package m.g.a.d.h;

/** Part of the Facebook mediation adapter stand-in, under its shortened name: a, whether a native banner is asked for. */
public final class a {
    public static boolean a;

    private a() {
    }
}
