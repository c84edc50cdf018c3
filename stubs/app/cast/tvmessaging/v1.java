package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/** A capability-like enum of m1 messages; b is its wire number. */
public enum v1 implements d5 {
    UNKNOWN(0);

    public final int b;

    v1(int number) {
        this.b = number;
    }

    @Override
    public int j() {
        return b;
    }
}
