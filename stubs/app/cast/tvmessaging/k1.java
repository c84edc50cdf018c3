package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import java.util.ArrayList;
import java.util.List;

/** What a client of the host service says of itself: s() its capabilities; a the kinds of client. */
public final class k1 {
    public enum a {
        UNKNOWN,
        RECEIVER,
        SENDER
    }

    private final List<o1> capabilities;

    public k1(List<o1> capabilities) {
        this.capabilities = new ArrayList<>(capabilities);
    }

    public final List<o1> s() {
        return capabilities;
    }
}
