/*
 * A two-argument suspend lambda that does no work of its own. create builds a fresh instance bound
 * to the given continuation and ignores its value argument; invoke returns Unit directly without
 * going through create or invokeSuspend. The class keeps no fields beyond what SuspendLambda
 * holds.
 */
package app.util;

import app.Results;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.tntlivetv.utils.FluentCreateViewUtils$createListItem$1", f = "FluentCreateViewUtils.kt", l = {}, m = "invokeSuspend")
public final class CreateListItemCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CreateListItemCoroutine(Continuation completion) {
        // Arity 2 matches the Function2 shape: a coroutine scope plus the continuation.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The cast goes through the raw Continuation type because a SuspendLambda is not
        // statically a Continuation<Unit>.
        return (Continuation<Unit>) (Continuation) new CreateListItemCoroutine(completion);
    }

    // Ignores scope; does no work beyond the same check on Unit.INSTANCE.
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        Results.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes the resumed result to Results.throwOnFailure before returning Unit.INSTANCE; nothing
        // else happens here.
        Results.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
