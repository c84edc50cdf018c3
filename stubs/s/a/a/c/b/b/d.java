package s.a.a.c.b.b;

/** Shortened name of Hilt's ActivityRetainedComponent accessor: its lifecycle. */
public interface d {
    s.a.a.a a();
}
