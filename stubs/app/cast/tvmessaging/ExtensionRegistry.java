package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.HashMap;
import java.util.Map;

/** The extension registry (o4): extensions by (default instance, field number). */
public final class ExtensionRegistry extends o4 {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();
    public final Map<ObjectIntPair, Object> extensionsByNumber = new HashMap<>();

    public static ExtensionRegistry getInstance() {
        return INSTANCE;
    }

    public static final class ObjectIntPair {
        public final Object object;
        public final int number;

        public ObjectIntPair(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ObjectIntPair && ((ObjectIntPair) obj).object == object
                    && ((ObjectIntPair) obj).number == number;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object) * 65535 + number;
        }
    }
}
