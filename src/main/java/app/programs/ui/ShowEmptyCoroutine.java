package app.programs.ui;

import p.a.b0_2;

import app.injection.HttpUtils;
import app.guide.GuideLoader;
import app.ads.AuthFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Stores the guide fetched without a channel id in the fragment, then launches a UI step. That
 * step calls loadSoirPrograms only if entries is non-empty.
 */
@x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.programs.ProgramsFragment$showEmpty$1", f = "ProgramsFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowEmptyCoroutine extends x.n.j.a.h implements x.p.b.p_2<b0_2, x.n.d<? super x.l>, Object> {
    public final ProgramsFragment fragment;

    @Override
    public final x.n.d<x.l> d(Object value, x.n.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ShowEmptyCoroutine showEmptyCoroutine = new ShowEmptyCoroutine(this.fragment, completion);
        return (x.n.d<x.l>) (x.n.d) showEmptyCoroutine;
    }

    @Override
    public final Object h(Object obj, Object completion) {
        x.n.d continuation = (x.n.d) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ShowEmptyCoroutine showEmptyCoroutine = new ShowEmptyCoroutine(this.fragment, continuation);
        x.l unit = x.l.a;
        showEmptyCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        HttpUtils.throwOnFailure(result);
        // Programs are stored before the UI coroutine is launched, so the UI step runs after they
        // are set.
        ProgramsFragment.setPrograms(this.fragment, CollectionsKt.toMutableList(GuideLoader.fetchGuide(GuideLoader.INSTANCE, null, null, 0, 0, 15)));
        @x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.programs.ProgramsFragment$showEmpty$1$1", f = "ProgramsFragment.kt", l = {}, m = "invokeSuspend")
        final class ShowEmptyUiCoroutine extends x.n.j.a.h implements x.p.b.p_2<b0_2, x.n.d<? super x.l>, Object> {

            @Override
            public final x.n.d<x.l> d(Object value, x.n.d<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                ShowEmptyUiCoroutine showEmptyUiCoroutine = new ShowEmptyUiCoroutine(completion);
                return (x.n.d<x.l>) (x.n.d) showEmptyUiCoroutine;
            }

            // Unlike the outer h, this runs the entries check inline instead of creating a new
            // instance and calling k.
            @Override
            public final Object h(Object obj, Object completion) {
                x.l unit = x.l.a;
                x.n.d continuation = (x.n.d) completion;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                ShowEmptyCoroutine outer = ShowEmptyCoroutine.this;
                continuation.getContext();
                HttpUtils.throwOnFailure(unit);
                AuthFragment base = outer.fragment;
                // With empty entries, the current view is left untouched.
                if (!base.entries.isEmpty()) {
                    ProgramsFragment.loadSoirPrograms(outer.fragment);
                }
                return unit;
            }

            @Override
            public final Object k(Object result) {
                HttpUtils.throwOnFailure(result);
                AuthFragment base = ShowEmptyCoroutine.this.fragment;
                if (!base.entries.isEmpty()) {
                    ProgramsFragment.loadSoirPrograms(ShowEmptyCoroutine.this.fragment);
                }
                return x.l.a;
            }

            public ShowEmptyUiCoroutine(x.n.d completion) {
                super(2, completion);
            }
        }
        // Launched on a separate scope without waiting; this method returns unit straight away.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getMain()), null, null, new ShowEmptyUiCoroutine(null), 3, null);
        return x.l.a;
    }

    public ShowEmptyCoroutine(ProgramsFragment fragment, x.n.d completion) {
        super(2, completion);
        this.fragment = fragment;
    }
}
