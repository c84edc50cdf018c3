package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.Map;

/** Access to the extensions of one kind of message. */
public abstract class ExtensionSchemaBase<T> {
    public abstract Object findExtension(ExtensionRegistry extensionRegistry, MessageAccessor defaultInstance, int number);

    public abstract void resetExtensions(Object message);

    public abstract int computeMessageSize(Map.Entry<?, ?> entry);

    public abstract FieldSet<T> getExtensions(Object message);

    public abstract void serializeEntry(MessageWriter writer, Map.Entry<?, ?> entry);

    public abstract boolean isExtendable(MessageAccessor prototype);

    public abstract FieldSet<T> getMutableExtensions(Object message);
}
