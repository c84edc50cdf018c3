/*
 * Loads the videos for the program shown by ReplayChainesDetailsActivity, then updates that
 * activity's views. The outer coroutine fetches the list from UserAgents, stores a mutable copy as
 * the activity's secondaryItems, and launches the inner ProgramsUpdateCoroutine on the main
 * dispatcher. The inner one reads secondaryItems back from the activity: a non-empty list fills
 * programsAdapter and reveals rvReplay, an empty one stops the animation and hides rvReplay. The
 * activity's programsAdapter and animatorSet must be set before the inner coroutine runs.
 */
package app.ui.replay;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;

import app.guide.adapter.ContentAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

/* compiled from: ReplayChainesDetailsActivity.kt */
@DebugMetadata(c = "com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity$initData$1", f = "ReplayChainesDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class InitDataCoroutine2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The activity whose program is read and whose views are updated; the inner coroutine reaches
    // it through this outer instance.
    public final ReplayChainesDetailsActivity activity;

    public InitDataCoroutine2(ReplayChainesDetailsActivity replayChainesDetailsActivity, Continuation completion) {
        super(2, completion);
        this.activity = replayChainesDetailsActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // create and invoke both create a fresh instance bound to the same activity.
        return (Continuation<Unit>) (Continuation) new InitDataCoroutine2(this.activity, completion);
    }

    // Builds a new instance for the completion and runs its body straight away, returning Unit
    // rather than any suspension marker.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        InitDataCoroutine2 coroutine = new InitDataCoroutine2(this.activity, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Runs on whatever scope launched it; only the view work is moved to the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        HttpUtils.throwOnFailure(obj);
        // getProgram supplies the program; the copy made by toMutableList replaces the activity's
        // secondaryItems before the inner coroutine is launched, and that is the list it reads.
        this.activity.setSecondaryItems(CollectionsKt.toMutableList(UserAgents.INSTANCE.getVideos(ReplayChainesDetailsActivity.getProgram(this.activity))));
        // Views are updated on the main dispatcher
        HttpUtils.launch(HttpUtils.coroutineScope(Dispatchers.getMain()), null, null, new ProgramsUpdateCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }

    /* compiled from: ReplayChainesDetailsActivity.kt */
    @DebugMetadata(c = "com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity$initData$1$1", f = "ReplayChainesDetailsActivity.kt", l = {}, m = "invokeSuspend")
    public final class ProgramsUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        // The inner coroutine carries no state; it reads the activity through the enclosing
        // instance.
        public ProgramsUpdateCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (Continuation<Unit>) (Continuation) new ProgramsUpdateCoroutine(completion);
        }

        // Same pattern as the outer invoke: fresh instance, body run at once, Unit returned.
        @Override
        public final Object invoke(CoroutineScope obj, Continuation<? super Unit> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            ProgramsUpdateCoroutine coroutine = new ProgramsUpdateCoroutine(completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            HttpUtils.throwOnFailure(obj);
            // Reads secondaryItems at run time rather than a value captured by the outer
            // coroutine.
            if (!InitDataCoroutine2.this.activity.getSecondaryItems().isEmpty()) {
                ContentAdapter programsAdapter = InitDataCoroutine2.this.activity.programsAdapter;
                // A null programsAdapter on either read throws
                // UninitializedPropertyAccessException.
                if (programsAdapter != null) {
                    programsAdapter.submitList(InitDataCoroutine2.this.activity.getSecondaryItems());
                    ContentAdapter programsAdapter2 = InitDataCoroutine2.this.activity.programsAdapter;
                    if (programsAdapter2 != null) {
                        programsAdapter2.notifyDataSetChanged();
                        // On success the progress image is removed from layout, its animation
                        // ended and the list shown.
                        ImageView progressBar = (ImageView) InitDataCoroutine2.this.activity.findCachedView(R.id.progressBar);
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                        HttpUtils.gone(progressBar);
                        InitDataCoroutine2.this.activity.animatorSet.end();
                        RecyclerView rvReplay = (RecyclerView) InitDataCoroutine2.this.activity.findCachedView(R.id.rvReplay);
                        Intrinsics.checkNotNullExpressionValue(rvReplay, "rvReplay");
                        HttpUtils.visible(rvReplay);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("programsAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("programsAdapter");
                    throw null;
                }
            } else {
                // An empty list is logged and the list hidden, while the progress image is left in
                // whatever state it had. For example, a program with no videos ends here with
                // rvReplay gone.
                Timber.d("ECHEC DE CONNECTION", new Object[0]);
                InitDataCoroutine2.this.activity.animatorSet.end();
                RecyclerView rvReplay2 = (RecyclerView) InitDataCoroutine2.this.activity.findCachedView(R.id.rvReplay);
                Intrinsics.checkNotNullExpressionValue(rvReplay2, "rvReplay");
                HttpUtils.gone(rvReplay2);
            }
            return Unit.INSTANCE;
        }
    }
}
