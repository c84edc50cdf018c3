package s.a.a.b;

/** Shortened name of Hilt's ActivityRetainedComponent: marks the activity-level component. */
public interface a {
}
