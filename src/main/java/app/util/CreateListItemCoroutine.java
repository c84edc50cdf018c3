package app.util;

import app.Results;
import kotlinx.coroutines.CoroutineScope;

import x.l;
import x.p.b.p_2;
import kotlin.jvm.internal.Intrinsics;

@x.n.j.a.e(c = "com.example.tntlivetv.utils.FluentCreateViewUtils$createListItem$1", f = "FluentCreateViewUtils.kt", l = {}, m = "invokeSuspend")
public final class CreateListItemCoroutine extends x.n.j.a.h implements p_2<CoroutineScope, x.n.d<? super l>, Object> {

    public CreateListItemCoroutine(x.n.d completion) {
        super(2, completion);
    }

    // Builds a fresh instance per call; the value argument is not used.
    @Override
    public final x.n.d<l> d(Object value, x.n.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (x.n.d<l>) (x.n.d) new CreateListItemCoroutine(completion);
    }

    // Ignores scope; does no work beyond the same check on l.a.
    @Override
    public final Object h(Object scope, Object continuation) {
        x.n.d completion = (x.n.d) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        completion.getContext();
        l unit = l.a;
        Results.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // Passes the resumed result to Results.throwOnFailure before returning l.a; nothing else
        // happens here.
        Results.throwOnFailure(result);
        return l.a;
    }
}
