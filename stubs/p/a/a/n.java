package p.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Shortened name of kotlinx.coroutines.internal.MainDispatcherLoader: b is the Main dispatcher. */
public final class n {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private n() {
    }
}
