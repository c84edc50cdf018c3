package s.a.b;

/** Shortened name of Hilt's GeneratedComponent: marks a component. */
public interface a {
}
