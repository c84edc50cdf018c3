package s.a.a.c.a;

/** Shortened name of Hilt's ActivityRetainedComponentBuilder: builds the activity-level component. */
public interface b {
    Object build();
}
