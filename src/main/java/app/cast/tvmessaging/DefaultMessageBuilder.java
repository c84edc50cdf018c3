/*
 * Builds a message by casting the default instance to GeneratedMessage and calling invokeMethod(4,
 * null, null); any other argument type throws ClassCastException.
 */
package app.cast.tvmessaging;

public final class DefaultMessageBuilder
        implements MessageBuilder
{
    @Override
    public final Object build(Object defaultInstance)
    {
        return ((GeneratedMessage)defaultInstance).invokeMethod(
                4, null, null);
    }
}
