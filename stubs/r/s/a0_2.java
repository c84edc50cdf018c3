package r.s;

import androidx.lifecycle.Observer;

/** Thin interface under the shortened name of androidx.lifecycle.Observer: onChanged hands on to a. */
public interface a0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
