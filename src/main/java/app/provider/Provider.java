/*
 * Generic supplier interface whose single method returns a value of type T.
 */
package app.provider;

public interface Provider<T> {
  T get();
}
