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
import p.a.b0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/* compiled from: ReplayChainesActivity.kt */
@x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.home.ReplayChainesActivity$setData$1", f = "ReplayChainesActivity.kt", l = {}, m = "invokeSuspend")
public final class SetDataCoroutine extends x.n.j.a.h implements x.p.b.p_2<b0_2, x.n.d<? super x.l>, Object> {
    // Loads the programs of the selected category, then posts the view update.
    public final ReplayChainesActivity activity;
    // Index into activity.categories; a value outside its range throws from get.
    public final int tabIndex;
    // The programs loaded, handed to the activity on the main thread if their tab is still selected.
    public List<Program> items;


    public SetDataCoroutine(ReplayChainesActivity replayChainesActivity, int i, x.n.d completion) {
        super(2, completion);
        this.activity = replayChainesActivity;
        this.tabIndex = i;
    }

    @Override
    public final x.n.d<x.l> d(Object obj, x.n.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // d and h both build a fresh instance with the same activity and tab, so each run starts
        // from clean state.
        return (x.n.d<x.l>) (x.n.d) new SetDataCoroutine(this.activity, this.tabIndex, completion);
    }

    @Override
    public final Object h(Object obj, Object completionObj) {
        x.n.d completion = (x.n.d) completionObj;
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetDataCoroutine coroutine = new SetDataCoroutine(this.activity, this.tabIndex, completion);
        x.l unit = x.l.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // A failed resume value is rethrown before any work is done.
        HttpUtils.throwOnFailure(obj);
        ChannelEntity channel = this.activity.channel;
        Intrinsics.checkNotNull(channel);
        // secondaryItems is replaced by the inner coroutine, which then reads it from the
        // activity.
        this.items = CollectionsKt.toMutableList(UserAgents.INSTANCE.getCategoryProgram(channel, this.activity.categories.get(this.tabIndex)));
        // Views are updated on the main dispatcher
        HttpUtils.launch(HttpUtils.coroutineScope(Dispatchers.getMain()), null, null, new ProgressUpdateCoroutine(null), 3, null);
        return x.l.a;
    }

    /* compiled from: ReplayChainesActivity.kt */
    @x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.home.ReplayChainesActivity$setData$1$1", f = "ReplayChainesActivity.kt", l = {}, m = "invokeSuspend")
    public final class ProgressUpdateCoroutine extends x.n.j.a.h implements x.p.b.p_2<b0_2, x.n.d<? super x.l>, Object> {

        // Has no fields of its own. It shows the programs loaded only while their tab is selected,
        // so a load that ends after a later tab's leaves that tab's programs.
        public ProgressUpdateCoroutine(x.n.d completion) {
            super(2, completion);
        }

        @Override
        public final x.n.d<x.l> d(Object obj, x.n.d<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (x.n.d<x.l>) (x.n.d) new ProgressUpdateCoroutine(completion);
        }

        @Override
        public final Object h(Object obj, Object completionObj) {
            x.n.d completion = (x.n.d) completionObj;
            Intrinsics.checkNotNullParameter(completion, "completion");
            ProgressUpdateCoroutine coroutine = new ProgressUpdateCoroutine(completion);
            x.l unit = x.l.a;
            coroutine.k(unit);
            return unit;
        }

        @Override
        public final Object k(Object obj) {
            HttpUtils.throwOnFailure(obj);
            // A load whose tab is no longer selected shows nothing
            TabLayout tabs = ((com.microsoft.fluentui.tablayout.TabLayout) SetDataCoroutine.this.activity.findCachedView(R.id.rvTabLayout)).getTabLayout();
            if (tabs.getSelectedTabPosition() != SetDataCoroutine.this.tabIndex) {
                return x.l.a;
            }
            SetDataCoroutine.this.activity.setSecondaryItems(SetDataCoroutine.this.items);
            View view;
            // With data, the adapter gets the list and is notified, the animation stops, progress
            // goes and rvReplay is shown.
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
                // With no data, rvReplay is removed and the progress image, now static, is left as
                // the visible placeholder.
                SetDataCoroutine.this.activity.animatorSet.end();
                RecyclerView rvReplay2 = (RecyclerView) SetDataCoroutine.this.activity.findCachedView(R.id.rvReplay);
                Intrinsics.checkNotNullExpressionValue(rvReplay2, "rvReplay");
                HttpUtils.gone(rvReplay2);
                ImageView progressBar2 = (ImageView) SetDataCoroutine.this.activity.findCachedView(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                view = progressBar2;
            }
            // Each branch ends by showing the view it chose.
            HttpUtils.visible(view);
            return x.l.a;
        }
    }
}
