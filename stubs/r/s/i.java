package r.s;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** Thin class under the shortened name of androidx.lifecycle.FlowLiveDataConversions: a, asLiveData with its defaults. */
public final class i {
    private i() {
    }

    public static <T> LiveData<T> a(Flow<T> flow, Object context, long timeoutInMs, int defaults) {
        LiveData<T> liveData = new LiveData<>();
        liveData.addSource(FlowLiveDataConversions.asLiveData(flow, EmptyCoroutineContext.INSTANCE, 5000L), liveData::setValue);
        return liveData;
    }
}
