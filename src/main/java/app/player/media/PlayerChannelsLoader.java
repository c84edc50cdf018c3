/*
 * Coroutine body that fetches the live channel list and then updates the player's channel list on
 * the Main dispatcher. invoke builds a fresh instance with the given completion and runs
 * invokeSuspend with Unit. The fetch runs inside this body. The result is captured by an inner
 * task that stores it on the activity, refreshes chaineAdapter and shows the recycler view. The
 * outer body returns as soon as that task is launched, without waiting for it.
 */
package app.player.media;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.PlayerActivity;

import app.Utils;
import app.ads.AdsActivity;
import app.config.RemoteContentSource;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.recyclerview.widget.ListAdapter;

@DebugMetadata(c = "com.wellator.tntlivetv.mobile.player.PlayerActivity$initChaines$2", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class PlayerChannelsLoader extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Unit>, Object> {
    public final PlayerActivity activity;

    public PlayerChannelsLoader(PlayerActivity playerActivity, Continuation continuation) {
        super(2, continuation);
        // The activity is the only state, and create() passes it to each new instance.
        this.activity = playerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new PlayerChannelsLoader(activity, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return ((PlayerChannelsLoader) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Utils.throwOnFailure(obj);
        // The fetch runs on whatever dispatcher started this coroutine. Its result is copied into
        // a mutable list that the UI task captures.
        final List channels = CollectionsKt.toMutableList(RemoteContentSource.INSTANCE.loadLiveChannels());
        @DebugMetadata(c = "com.wellator.tntlivetv.mobile.player"
                + ".PlayerActivity$initChaines$2$1", f = "PlayerActivity.kt", l = {},
                m = "invokeSuspend")
        final class ChannelsLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public ChannelsLoadTask(List list, Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                Continuation<? super Unit> completion = continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                return ((ChannelsLoadTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // The list argument is not used, because the task reads the final channels
                // variable it captures from the outer body.
                return (Continuation<Unit>) (Continuation) new ChannelsLoadTask(null, completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Utils.throwOnFailure(obj);
                PlayerChannelsLoader playerChannelsLoader = PlayerChannelsLoader.this;
                AdsActivity adsActivity = playerChannelsLoader.activity;
                List list = channels;
                Objects.requireNonNull(adsActivity);
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                // The list is stored on the activity before the adapter is refreshed, and the
                // adapter is then given the activity's items rather than the local list.
                adsActivity.setItems(list);
                ListAdapter adapter = playerChannelsLoader.activity.chaineAdapter;
                // chaineAdapter must be assigned before this task runs, or it throws the
                // uninitialized-property exception.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chaineAdapter");
                    throw null;
                }
                adapter.submitList(playerChannelsLoader.activity.getItems());
                RecyclerView.Adapter recyclerAdapter = PlayerChannelsLoader.this.activity.chaineAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chaineAdapter");
                    throw null;
                }
                // notifyDataSetChanged follows submitList and forces a full redraw on top of the
                // list update.
                recyclerAdapter.notifyDataSetChanged();
                RecyclerView recyclerView = (RecyclerView)
                        PlayerChannelsLoader.this.activity._$_findCachedViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // The recycler view is shown only after its data is in place.
                Utils.show(recyclerView);
                return Unit.INSTANCE;
            }
        }

        // The update runs as a separate task in a scope on the Main dispatcher, using the list
        // captured from this body.
        Utils.launch(Utils.createScope(Dispatchers.getMain()), null, null, new ChannelsLoadTask(channels, null), 3, null);
        return Unit.INSTANCE;
    }
}
