package app.scope;

public final class ScopedProvider implements w.a.a {

  public static final Object UNINITIALIZED = new Object();

  // Any stored value other than the sentinel or a Placeholder is an already computed result.
  public static Object checkScoped(Object possibleRecursive, Object result) {
    boolean alreadyEvaluating =
        possibleRecursive != UNINITIALIZED && !(possibleRecursive instanceof Placeholder);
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
