/*
 * One-method interface that produces a message object from a default instance.
 */
package app.cast.tvmessaging;

public interface MessageBuilder
{
    Object build(Object defaultInstance);
}
