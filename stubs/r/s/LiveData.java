package r.s;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Thin class for androidx.lifecycle's LiveData and MutableLiveData under the shortened member names
 * the files call: d, getValue; e, observe; i, setValue. Its real members serve the Kotlin callers.
 */
public class LiveData<T> extends MediatorLiveData<T> {
    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        setValue(value);
    }
}
