package m.g.e.t;

/** Part of the Cloud Firestore stand-in, under the shortened name of its settings: c, the cache size in bytes (-1: unlimited). */
public final class a {
    public final long cacheSizeBytes;

    a(b builder) {
        this.cacheSizeBytes = builder.c;
    }

    /** The settings' builder. */
    public static final class b {
        public long c = 100L * 1024 * 1024;

        public a a() {
            return new a(this);
        }
    }
}
