package r.s;

import androidx.lifecycle.LifecycleOwner;

/** Thin interface under the shortened name of androidx.lifecycle.LifecycleOwner. */
public interface q_2 extends LifecycleOwner {
}
