package m.g.e.f0;

/** Part of the Remote Config stand-in, under the shortened name of its settings: the minimum fetch interval. */
public final class l {
    public final long minimumFetchIntervalInSeconds;

    public l(b builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** The settings' builder: a sets the minimum fetch interval, in seconds. */
    public static final class b {
        public long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public b a(long seconds) {
            // Negative seconds are kept, unlike Remote Config's builder, which throws.
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
