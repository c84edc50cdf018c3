/*
 * Adapts GeneratedMessage extendable messages to ExtensionSchemaBase. It looks up extensions in a
 * registry keyed by containing prototype and field number, and it reaches a message's extension
 * FieldSet by casting the message to ExtendableMessage. Every message argument must be an
 * ExtendableMessage, or the casts throw ClassCastException.
 */
package app.cast.tvmessaging;

import java.util.Map;

public final class ExtensionSchema
        extends ExtensionSchemaBase<GeneratedMessage.ExtensionDescriptor>
{

    @Override
    public final Object findExtension(ExtensionRegistry extensionRegistry,
                                      MessageAccessor defaultInstance, int number)
    {
        // The lookup key pairs the default instance with the field number, so the same number
        // under two different prototypes finds two separate entries.
        return (GeneratedMessage.GeneratedExtension<?, ?>) extensionRegistry.extensionsByNumber
                .get(new ExtensionRegistry.ObjectIntPair(defaultInstance, number));
    }

    /**
     * Calls makeImmutable on the existing extension set; nothing is cleared or replaced.
     */
    @Override
    public final void resetExtensions(Object message)
    {
        ((GeneratedMessage.ExtendableMessage) message).extensions
                .makeImmutable();
    }

    @Override
    public final int computeMessageSize(Map.Entry<?, ?> entry)
    {
        GeneratedMessage.ExtensionDescriptor extensionDescriptor =
                (GeneratedMessage.ExtensionDescriptor) entry.getKey();

        throw new NoSuchMethodError();
    }

    @Override
    public final FieldSet<GeneratedMessage.ExtensionDescriptor> getExtensions(
            Object message)
    {
        // This returns the message's own extensions field directly, whereas getMutableExtensions
        // goes through mutableExtensions().
        return ((GeneratedMessage.ExtendableMessage) message).extensions;
    }

    @Override
    public final void serializeEntry(MessageWriter writer, Map.Entry<?, ?> entry)
    {
        GeneratedMessage.ExtensionDescriptor extensionDescriptor =
                (GeneratedMessage.ExtensionDescriptor) entry.getKey();

        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isExtendable(MessageAccessor prototype)
    {
        // Returns true only for ExtendableMessage prototypes; the cast-based methods above rely on
        // that type.
        return prototype instanceof GeneratedMessage.ExtendableMessage;
    }

    @Override
    public final FieldSet<GeneratedMessage.ExtensionDescriptor>
    getMutableExtensions(Object message)
    {
        return ((GeneratedMessage.ExtendableMessage) message).mutableExtensions();
    }
}
