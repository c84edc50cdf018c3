package p.a;

import kotlinx.coroutines.CoroutineScope;

/** Thin interface under the shortened name of kotlinx.coroutines.CoroutineScope. */
public interface b0_2 extends CoroutineScope {
}
