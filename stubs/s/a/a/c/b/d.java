package s.a.a.c.b;

/** Shortened name of Hilt's ComponentSupplier: builds the application's component. */
public interface d {
    Object get();
}
