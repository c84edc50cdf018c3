/*
 * Base for CopyableMessage types: clone() throws UnsupportedOperationException until a subclass
 * overrides it, while copy() is final and throws it in every case.
 */
package app.cast.tvmessaging;

public abstract class AbstractImmutable
        implements CopyableMessage
{
    @Override
    public Object clone()
    {
        throw new UnsupportedOperationException(
                "clone() should be implemented by subclasses.");
    }

    @Override
    public final CopyableMessage copy()
    {
        throw new UnsupportedOperationException(
                "clone() should be implemented by subclasses.");
    }
}
