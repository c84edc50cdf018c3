/*
 * Builds the six rows of the menu activity's home data and hands them to the main thread, where
 * they become the activity's channels value. invokeSuspend assembles the rows on whatever thread
 * runs this coroutine. It then launches a PublishHomeRowsCoroutine on a scope over
 * Dispatchers.Main and returns without waiting for it. Neither coroutine suspends, so invoke runs
 * the whole build synchronously on the calling thread.
 */
package app.injection.ui;

import com.wellator.tntlivetv.mobile.MenuActivity;

import java.util.List;

import app.injection.HttpUtils;
import app.config.RemoteContentSource;
import app.guide.adapter.ListItems;
import app.guide.adapter.MenuItem2;

import kotlin.collections.ArraysKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniHomeData$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
public final class HomeDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Activity whose channels value receives the rows; every copy made by create or invoke keeps
    // the same one.
    public final MenuActivity $this_iniHomeData;

    public HomeDataCoroutine(MenuActivity menuActivity, Continuation completion) {
        super(2, completion);
        this.$this_iniHomeData = menuActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create returns a new instance bound to the new completion, with the same activity.
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new HomeDataCoroutine(this.$this_iniHomeData, completion);
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        HomeDataCoroutine coroutine = new HomeDataCoroutine(this.$this_iniHomeData, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HttpUtils.throwOnFailure(result);

        RemoteContentSource source = RemoteContentSource.INSTANCE;
        // Rows keep array order, ids 1 to 6. The first uses createPlaceholders(3), the second
        // loadReplayChannels(10), the third loadWebItems(10) and each of the last three
        // createPlaceholders(10). Each loader's count matches the sixth MenuItem2 argument: 3 for
        // the first row, 10 for the rest. All these loads finish on the current thread before
        // anything is published.
        final List rows = ArraysKt.asList(new ListItems[]{new ListItems(false, new MenuItem2(1L, "slide", "slide", "slide", "", 3L, true, false, false), null, null, null, null, source.createPlaceholders(3), 61), new ListItems(true, new MenuItem2(2L, "chaine", "Chaines en replay", "chaines", "", 10L, true, true, true), null, null, source.loadReplayChannels(10), null, null, 108), new ListItems(true, new MenuItem2(3L, "bendo", "Web replay", "portrait", "", 10L, true, true, true), null, null, null, null, source.loadWebItems(10), 60), new ListItems(false, new MenuItem2(4L, "tf1", "TF1", "portrait", "ic_tf1", 10L, true, true, true), null, null, null, null, source.createPlaceholders(10), 61), new ListItems(false, new MenuItem2(5L, "gulli", "Gulli", "cover", "ic_gulli", 10L, true, true, true), null, null, null, null, source.createPlaceholders(10), 61), new ListItems(false, new MenuItem2(6L, "tfx", "TFX", "portrait", "ic_tfx", 10L, true, true, true), null, null, null, null, source.createPlaceholders(10), 61)});
        // Publishes the home rows on the main dispatcher.
        @DebugMetadata(c = "com.wellator.tntlivetv.mobile.MenuActivity$iniHomeData$1$1", f = "MenuActivity.kt", l = {}, m = "invokeSuspend")
        final class PublishHomeRowsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // invoke sets the value directly, without a new instance, so both invoke and create
            // followed by invokeSuspend end with channels holding rows.
            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                HomeDataCoroutine outer = HomeDataCoroutine.this;
                List list = rows;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                HttpUtils.throwOnFailure(unit);
                outer.$this_iniHomeData.channels.setValue(list);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                HttpUtils.throwOnFailure(result);
                HomeDataCoroutine.this.$this_iniHomeData.channels.setValue(rows);
                return Unit.INSTANCE;
            }

            // The body reads the captured rows rather than this list parameter.
            public PublishHomeRowsCoroutine(List list, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new PublishHomeRowsCoroutine(rows, completion);
            }
        }
        // A new scope over Dispatchers.Main makes setValue run on the main thread; this method
        // returns Unit without waiting for that launch.
        HttpUtils.launch$default(HttpUtils.createScope(Dispatchers.getMain()), null, null, new PublishHomeRowsCoroutine(rows, null), 3, null);
        return Unit.INSTANCE;
    }
}
