/*
 * Coroutine body that replaces the fragment's programmes with the guide from
 * GuideLoader.fetchGuide. It then launches a UI step on the main dispatcher that calls
 * loadSoirPrograms when the fragment has entries. invokeSuspend copies the fetched guide into a
 * mutable list for setPrograms before it launches the inner coroutine, so the UI step always comes
 * after the update. Both bodies reach the fragment through ShowEmptyCoroutine.this.
 */
package app.programs.ui;

import app.injection.HttpUtils;
import app.guide.GuideLoader;
import app.ads.AuthFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.wellator.tntlivetv.mobile.programs.ProgramsFragment$showEmpty$1", f = "ProgramsFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowEmptyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Fragment that both this body and the inner UI step update.
    public final ProgramsFragment fragment;

    // Ignores value and returns a new instance bound to completion, with the same fragment.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ShowEmptyCoroutine showEmptyCoroutine = new ShowEmptyCoroutine(this.fragment, completion);
        return (Continuation<Unit>) (Continuation) showEmptyCoroutine;
    }

    // Runs the whole body, guide fetch included, on a new instance before returning; the body's
    // result is dropped and Unit is returned.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ShowEmptyCoroutine showEmptyCoroutine = new ShowEmptyCoroutine(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        showEmptyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HttpUtils.throwOnFailure(result);
        // toMutableList copies the fetched guide into a new list before setPrograms receives it;
        // an empty guide is passed on as an empty list.
        ProgramsFragment.setPrograms(this.fragment, CollectionsKt.toMutableList(GuideLoader.fetchGuide(GuideLoader.INSTANCE, null, null, 0, 0, 15)));
        // UI step that calls loadSoirPrograms only when the fragment's entries list is not empty
        // at the moment the step runs.
        @DebugMetadata(c = "com.wellator.tntlivetv.mobile.programs.ProgramsFragment$showEmpty$1$1", f = "ProgramsFragment.kt", l = {}, m = "invokeSuspend")
        final class ShowEmptyUiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                ShowEmptyUiCoroutine showEmptyUiCoroutine = new ShowEmptyUiCoroutine(completion);
                return (Continuation<Unit>) (Continuation) showEmptyUiCoroutine;
            }

            // Unlike the outer invoke, this runs the entries check inline instead of creating a new
            // instance and calling invokeSuspend.
            @Override
            public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                ShowEmptyCoroutine outer = ShowEmptyCoroutine.this;
                continuation.getContext();
                HttpUtils.throwOnFailure(unit);
                AuthFragment base = outer.fragment;
                if (!base.entries.isEmpty()) {
                    ProgramsFragment.loadSoirPrograms(outer.fragment);
                }
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                HttpUtils.throwOnFailure(result);
                AuthFragment base = ShowEmptyCoroutine.this.fragment;
                if (!base.entries.isEmpty()) {
                    ProgramsFragment.loadSoirPrograms(ShowEmptyCoroutine.this.fragment);
                }
                return Unit.INSTANCE;
            }

            public ShowEmptyUiCoroutine(Continuation completion) {
                super(2, completion);
            }
        }
        // Launched in a new scope built on Dispatchers.getMain() with a null completion, so it has
        // no parent continuation; this body then returns Unit.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getMain()), null, null, new ShowEmptyUiCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }

    public ShowEmptyCoroutine(ProgramsFragment fragment, Continuation completion) {
        // Arity 2 matches the two Function2 parameters; the fragment is kept so create and invoke
        // can copy it.
        super(2, completion);
        this.fragment = fragment;
    }
}
