package m.j.a;

/** The shared-preferences holder under its other shortened name: Prefs. */
public final class d extends Prefs {
    private d() {
    }
}
