/*
 * Declares an empty public class with no fields or methods.
 */
package app.cast.media.queue;

public class QueueStub {

}
