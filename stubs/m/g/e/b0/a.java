package m.g.e.b0;

/** Shortened name of com.google.firebase.ktx.Firebase: a, the object on which the services are reached. */
public final class a {
    public static final a a = new a();

    private a() {
    }
}
