package s.a.a.c.b;

/** Shortened name of Hilt's ApplicationComponentManager: the application's component, built once by the supplier. */
public final class c implements s.a.b.b {
    private final d supplier;
    private volatile Object component;

    public c(d supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object h() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
