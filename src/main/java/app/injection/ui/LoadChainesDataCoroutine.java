/*
 * Loads the live channel list and hands it to the main thread, where it becomes the menu
 * activity's replays value. invokeSuspend calls RemoteContentSource.loadLiveChannels on whatever
 * thread runs it. It then launches a PublishChainesCoroutine on a scope over Dispatchers.Main and
 * returns without waiting. Nothing suspends, so invoke finishes the load on the calling thread.
 */
package app.injection.ui;

import com.wellator.tntlivetv.mobile.MenuActivity;

import java.util.List;

import app.injection.HttpUtils;
import app.config.RemoteContentSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniChainesData$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadChainesDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Activity whose replays value receives the channels; create and invoke pass the same one to
    // each new instance.
    public final MenuActivity $this_iniChainesData;

    public LoadChainesDataCoroutine(MenuActivity menuActivity, Continuation completion) {
        super(2, completion);
        this.$this_iniChainesData = menuActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new LoadChainesDataCoroutine(this.$this_iniChainesData, completion);
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        LoadChainesDataCoroutine coroutine = new LoadChainesDataCoroutine(this.$this_iniChainesData, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HttpUtils.throwOnFailure(result);

        // The load runs before anything is published, so a slow or failing loadLiveChannels delays
        // or stops the whole publish step.
        final List channels = RemoteContentSource.INSTANCE.loadLiveChannels();
        // Publishes the loaded channels on the main dispatcher.
        @DebugMetadata(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniChainesData$1$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
        final class PublishChainesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                LoadChainesDataCoroutine outer = LoadChainesDataCoroutine.this;
                List list = channels;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                HttpUtils.throwOnFailure(unit);
                outer.$this_iniChainesData.replays.setValue(list);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                HttpUtils.throwOnFailure(result);
                LoadChainesDataCoroutine.this.$this_iniChainesData.replays.setValue(channels);
                return Unit.INSTANCE;
            }

            public PublishChainesCoroutine(List list, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new PublishChainesCoroutine(channels, completion);
            }
        }
        // setValue runs on the main thread through a new Dispatchers.Main scope; this method does
        // not wait for it.
        HttpUtils.launch$default(HttpUtils.createScope(Dispatchers.getMain()), null, null, new PublishChainesCoroutine(channels, null), 3, null);
        return Unit.INSTANCE;
    }
}
