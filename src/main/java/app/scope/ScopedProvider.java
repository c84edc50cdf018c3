package app.scope;

public final class ScopedProvider implements javax.inject.Provider {

  public static final Object UNINITIALIZED = new Object();

  // The provider whose result is kept, and that result once computed.
  private final javax.inject.Provider provider;
  private volatile Object instance = UNINITIALIZED;

  public ScopedProvider(javax.inject.Provider provider) {
    this.provider = provider;
  }

  /** The provider's result, computed on the first call only, under the lock. */
  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = checkScoped(instance, result);
        }
      }
    }
    return result;
  }

  // Any stored value other than the sentinel or a Placeholder is an already computed result.
  public static Object checkScoped(Object possibleRecursive, Object result) {
    boolean alreadyEvaluating =
        possibleRecursive != UNINITIALIZED && !(possibleRecursive instanceof s.b.b);
    if (alreadyEvaluating && possibleRecursive != result) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + possibleRecursive
              + " & "
              + result
              + ". This is likely due to a circular dependency.");
    }
    return result;
  }
}
