package app.injection.ui;

import com.wellator.tntlivetv.mobile.MenuActivity;

import java.util.List;

import app.injection.HttpUtils;
import app.config.RemoteContentSource;

import p.a.b0_2;

import x.l;
import x.p.b.p_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Body for MenuActivity.iniChainesData. It loads live channels on the thread that runs it, then
 * starts a second coroutine that hands them to replays.
 */
@x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniChainesData$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadChainesDataCoroutine extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super l>, Object> {
    public final MenuActivity $this_iniChainesData;

    public LoadChainesDataCoroutine(MenuActivity menuActivity, x.n.d completion) {
        super(2, completion);
        this.$this_iniChainesData = menuActivity;
    }

    @Override
    public final x.n.d<l> d(Object value, x.n.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (x.n.d<l>) (x.n.d) new LoadChainesDataCoroutine(this.$this_iniChainesData, completion);
    }

    @Override
    public final Object h(Object value, Object continuation) {
        x.n.d completion = (x.n.d) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        LoadChainesDataCoroutine coroutine = new LoadChainesDataCoroutine(this.$this_iniChainesData, completion);
        l unit = l.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        HttpUtils.throwOnFailure(result);

        // The load runs synchronously on whatever thread runs this body. The resulting list is
        // captured for the publishing coroutine.
        final List channels = RemoteContentSource.INSTANCE.loadLiveChannels();
        // Publishes the loaded channels on the main dispatcher.
        @x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniChainesData$1$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
        final class PublishChainesCoroutine extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super l>, Object> {
            @Override
            public final Object h(Object value, Object continuation) {
                x.n.d completion = (x.n.d) continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                LoadChainesDataCoroutine outer = LoadChainesDataCoroutine.this;
                List list = channels;
                completion.getContext();
                l unit = l.a;
                HttpUtils.throwOnFailure(unit);
                outer.$this_iniChainesData.replays.setValue(list);
                return unit;
            }

            @Override
            public final Object k(Object result) {
                HttpUtils.throwOnFailure(result);
                LoadChainesDataCoroutine.this.$this_iniChainesData.replays.setValue(channels);
                return l.a;
            }

            // The list argument is not stored. The body uses the channels captured from the
            // enclosing method.
            public PublishChainesCoroutine(List list, x.n.d completion) {
                super(2, completion);
            }

            @Override
            public final x.n.d<l> d(Object value, x.n.d<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (x.n.d<l>) (x.n.d) new PublishChainesCoroutine(channels, completion);
            }
        }
        // The publish runs in a newly created scope, not the activity's scope. This body returns
        // Unit without waiting for it.
        HttpUtils.launch$default(HttpUtils.createScope(Dispatchers.getMain()), null, null, new PublishChainesCoroutine(channels, null), 3, null);
        return l.a;
    }
}
