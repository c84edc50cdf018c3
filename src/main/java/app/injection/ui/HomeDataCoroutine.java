package app.injection.ui;

import com.wellator.tntlivetv.mobile.MenuActivity;

import java.util.List;

import app.injection.HttpUtils;
import app.config.RemoteContentSource;
import app.guide.adapter.ListItems;
import app.guide.adapter.MenuItem2;

import p.a.b0_2;

import kotlin.collections.ArraysKt;

import x.l;
import x.p.b.p_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Body for MenuActivity.iniHomeData. It builds the home rows on the thread that runs it, then
 * starts a second coroutine that hands them to channels.
 */
@x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniHomeData$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
public final class HomeDataCoroutine extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super l>, Object> {
    public final MenuActivity $this_iniHomeData;

    public HomeDataCoroutine(MenuActivity menuActivity, x.n.d completion) {
        super(2, completion);
        this.$this_iniHomeData = menuActivity;
    }

    @Override
    public final x.n.d<l> d(Object value, x.n.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (x.n.d<l>) (x.n.d) new HomeDataCoroutine(this.$this_iniHomeData, completion);
    }

    @Override
    public final Object h(Object value, Object continuation) {
        x.n.d completion = (x.n.d) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        HomeDataCoroutine coroutine = new HomeDataCoroutine(this.$this_iniHomeData, completion);
        l unit = l.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        HttpUtils.throwOnFailure(result);

        RemoteContentSource source = RemoteContentSource.INSTANCE;
        // Six rows, ids 1 to 6. The slide row gets 3 placeholders. The "chaine" row loads 10
        // replay channels into the fifth argument. The web row loads 10 items, and the TF1, Gulli
        // and TFX rows get 10 placeholders each; those lists all go into the seventh argument.
        // Only the replay and web rows pass true first. Each MenuItem2 count (3 or 10) matches the
        // number of items loaded or created for its row.
        final List rows = ArraysKt.asList(new ListItems[]{new ListItems(false, new MenuItem2(1L, "slide", "slide", "slide", "", 3L, true, false, false), null, null, null, null, source.createPlaceholders(3), 61), new ListItems(true, new MenuItem2(2L, "chaine", "Chaines en replay", "chaines", "", 10L, true, true, true), null, null, source.loadReplayChannels(10), null, null, 108), new ListItems(true, new MenuItem2(3L, "bendo", "Web replay", "portrait", "", 10L, true, true, true), null, null, null, null, source.loadWebItems(10), 60), new ListItems(false, new MenuItem2(4L, "tf1", "TF1", "portrait", "ic_tf1", 10L, true, true, true), null, null, null, null, source.createPlaceholders(10), 61), new ListItems(false, new MenuItem2(5L, "gulli", "Gulli", "cover", "ic_gulli", 10L, true, true, true), null, null, null, null, source.createPlaceholders(10), 61), new ListItems(false, new MenuItem2(6L, "tfx", "TFX", "portrait", "ic_tfx", 10L, true, true, true), null, null, null, null, source.createPlaceholders(10), 61)});
        // Publishes the home rows on the main dispatcher.
        @x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniHomeData$1$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
        final class PublishHomeRowsCoroutine extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super l>, Object> {
            @Override
            public final Object h(Object value, Object continuation) {
                x.n.d completion = (x.n.d) continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                HomeDataCoroutine outer = HomeDataCoroutine.this;
                List list = rows;
                completion.getContext();
                l unit = l.a;
                HttpUtils.throwOnFailure(unit);
                outer.$this_iniHomeData.channels.setValue(list);
                return unit;
            }

            @Override
            public final Object k(Object result) {
                HttpUtils.throwOnFailure(result);
                HomeDataCoroutine.this.$this_iniHomeData.channels.setValue(rows);
                return l.a;
            }

            // The list argument is not stored. The body uses the rows captured from the enclosing
            // method.
            public PublishHomeRowsCoroutine(List list, x.n.d completion) {
                super(2, completion);
            }

            @Override
            public final x.n.d<l> d(Object value, x.n.d<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (x.n.d<l>) (x.n.d) new PublishHomeRowsCoroutine(rows, completion);
            }
        }
        // The publish runs in a newly created scope, not the activity's scope. This body returns
        // Unit without waiting for it, so the rows may arrive after it ends.
        HttpUtils.launch$default(HttpUtils.createScope(Dispatchers.getMain()), null, null, new PublishHomeRowsCoroutine(rows, null), 3, null);
        return l.a;
    }
}
