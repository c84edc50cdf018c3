package m.g.b.d.j.g;

public final class n implements c {
    public static final c a = new n();
}
