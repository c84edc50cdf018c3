package x.n;

import kotlin.coroutines.Continuation;

/** Thin interface under the shortened name of kotlin.coroutines.Continuation. */
public interface d<T> extends Continuation<T> {
}
