package app.cast.tvmessaging;

import m.g.b.d.j.g.*;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
/**
 * A generated message (b5 under its other name). invokeMethod(n) runs the generated m(n): 1 a new
 * instance, 2 a new builder, 3 its info, 4 the default instance, 5 its parser.
 */
public abstract class GeneratedMessage implements MessageAccessor {
    public abstract Object m(int method, Object first, Object second);

    public final Object invokeMethod(int method, Object first, Object second) {
        return m(method, first, second);
    }

    /** Describes one extension field. */
    public static final class ExtensionDescriptor implements Comparable<ExtensionDescriptor> {
        public final int number;

        public ExtensionDescriptor(int number) {
            this.number = number;
        }

        @Override
        public int compareTo(ExtensionDescriptor other) {
            return Integer.compare(number, other.number);
        }
    }

    /** An extension of a containing message type. */
    public static final class GeneratedExtension<C, T> {
        public final C containingDefault;
        public final ExtensionDescriptor descriptor;

        public GeneratedExtension(C containingDefault, ExtensionDescriptor descriptor) {
            this.containingDefault = containingDefault;
            this.descriptor = descriptor;
        }
    }

    /** A message that carries extensions. */
    public abstract static class ExtendableMessage extends GeneratedMessage {
        public FieldSet<ExtensionDescriptor> extensions = new FieldSet<>();

        public final FieldSet<ExtensionDescriptor> mutableExtensions() {
            if (extensions.immutable) {
                FieldSet<ExtensionDescriptor> copy = new FieldSet<>();
                copy.fields.putAll(extensions.fields);
                extensions = copy;
            }
            return extensions;
        }
    }
}
