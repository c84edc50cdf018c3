/*
 * Loads one category's programs for the channel shown by ReplayChainesActivity and shows them if
 * that category's tab is still selected. The outer coroutine reads the activity's channel and the
 * category at tabIndex, stores a mutable copy of the UserAgents result in items, and launches
 * ProgressUpdateCoroutine on the main dispatcher. The inner coroutine compares tabIndex with the
 * selected tab, then copies items into the activity's secondaryItems and switches between the
 * filled list and the bare progress image. The activity's channel must be set and its tab layout
 * present before a run.
 */
package app.ui.replay;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.ChannelEntity;
import app.guide.entity.Program;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/* compiled from: ReplayChainesActivity.kt */
@DebugMetadata(c = "com.wellator.tntlivetv.mobile.home.ReplayChainesActivity$setData$1", f = "ReplayChainesActivity.kt", l = {}, m = "invokeSuspend")
public final class SetDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Supplies the channel, the categories and the views; shared by the outer and inner
    // coroutines.
    public final ReplayChainesActivity activity;
    // Position of the tab that started the load; used both as the categories index and to detect a
    // stale result.
    public final int tabIndex;
    // The programs loaded, handed to the activity on the main thread if their tab is still selected.
    public List<Program> items;


    // Only stores the activity and tab; all work happens in invokeSuspend.
    public SetDataCoroutine(ReplayChainesActivity replayChainesActivity, int i, Continuation completion) {
        super(2, completion);
        this.activity = replayChainesActivity;
        this.tabIndex = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // create and invoke both build a fresh instance with the same activity and tab, so each run
        // starts from clean state.
        return (Continuation<Unit>) (Continuation) new SetDataCoroutine(this.activity, this.tabIndex, completion);
    }

    // Runs the body of a fresh instance immediately and returns Unit, never a suspension marker.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetDataCoroutine coroutine = new SetDataCoroutine(this.activity, this.tabIndex, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpUtils.throwOnFailure(obj);
        ChannelEntity channel = this.activity.channel;
        // A null channel throws NullPointerException here, before any load starts.
        Intrinsics.checkNotNull(channel);
        // secondaryItems is replaced by the inner coroutine, which then reads it from the
        // activity.
        this.items = CollectionsKt.toMutableList(UserAgents.INSTANCE.getCategoryProgram(channel, this.activity.categories.get(this.tabIndex)));
        // Views are updated on the main dispatcher
        HttpUtils.launch(HttpUtils.coroutineScope(Dispatchers.getMain()), null, null, new ProgressUpdateCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }

    /* compiled from: ReplayChainesActivity.kt */
    @DebugMetadata(c = "com.wellator.tntlivetv.mobile.home.ReplayChainesActivity$setData$1$1", f = "ReplayChainesActivity.kt", l = {}, m = "invokeSuspend")
    public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        // Has no fields of its own. It shows the programs loaded only while their tab is selected,
        // so a load that ends after a later tab's leaves that tab's programs.
        public ProgressUpdateCoroutine(Continuation completion) {
            super(2, completion);
        }

        // Inner instances hold nothing, so create only needs the completion.
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (Continuation<Unit>) (Continuation) new ProgressUpdateCoroutine(completion);
        }

        // Runs a fresh instance at once, returning Unit.
        @Override
        public final Object invoke(CoroutineScope obj, Continuation<? super Unit> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            ProgressUpdateCoroutine coroutine = new ProgressUpdateCoroutine(completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            HttpUtils.throwOnFailure(obj);
            // A load whose tab is no longer selected shows nothing
            TabLayout tabs = ((com.microsoft.fluentui.tablayout.TabLayout) SetDataCoroutine.this.activity.findCachedView(R.id.rvTabLayout)).getTabLayout();
            // For example, with tab 1 selected, then tab 2 before tab 1's load ends, tab 1's run
            // sees position 2, which is not 1, and returns, leaving secondaryItems and the views
            // untouched.
            if (tabs.getSelectedTabPosition() != SetDataCoroutine.this.tabIndex) {
                return Unit.INSTANCE;
            }
            // Written only after the tab check, so a stale run never overwrites secondaryItems.
            SetDataCoroutine.this.activity.setSecondaryItems(SetDataCoroutine.this.items);
            View view;
            // A non-empty list is submitted, the pulsing stops, the progress image goes and
            // rvReplay is chosen to be shown.
            if (!SetDataCoroutine.this.activity.getSecondaryItems().isEmpty()) {
                ReplayChainesActivity.getProgramsAdapter(SetDataCoroutine.this.activity).submitList(SetDataCoroutine.this.activity.getSecondaryItems());
                ReplayChainesActivity.getProgramsAdapter(SetDataCoroutine.this.activity).notifyDataSetChanged();
                SetDataCoroutine.this.activity.animatorSet.end();
                ImageView progressBar = (ImageView) SetDataCoroutine.this.activity.findCachedView(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                HttpUtils.gone(progressBar);
                RecyclerView rvReplay = (RecyclerView) SetDataCoroutine.this.activity.findCachedView(R.id.rvReplay);
                Intrinsics.checkNotNullExpressionValue(rvReplay, "rvReplay");
                view = rvReplay;
            } else {
                SetDataCoroutine.this.activity.animatorSet.end();
                RecyclerView rvReplay2 = (RecyclerView) SetDataCoroutine.this.activity.findCachedView(R.id.rvReplay);
                Intrinsics.checkNotNullExpressionValue(rvReplay2, "rvReplay");
                HttpUtils.gone(rvReplay2);
                ImageView progressBar2 = (ImageView) SetDataCoroutine.this.activity.findCachedView(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                view = progressBar2;
            }
            // Shows whichever view the branch picked.
            HttpUtils.visible(view);
            return Unit.INSTANCE;
        }
    }
}
