package s.a.a.c.b.b;

/** Shortened name of Hilt's ActivityRetainedComponentBuilderEntryPoint. */
public interface b_2 {
    s.a.a.c.a.b b();
}
