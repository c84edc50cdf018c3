package s.a.b;

/** Shortened name of Hilt's GeneratedComponentManager: h() gives the component that injects the holder. */
public interface b {
    Object h();
}
