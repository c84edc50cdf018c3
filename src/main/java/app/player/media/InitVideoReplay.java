/*
 * Turns the activity's channel id into a ChannelEntity and hands it to a second coroutine that
 * updates the player activity. invokeSuspend reads the id through PlayerActivity.channelId, asks
 * UserAgents.getLiveUrl for the entity, then launches ApplyLiveUrl in a scope built on the main
 * dispatcher. ApplyLiveUrl chooses between two outcomes on the entity's URL. If it is not the
 * empty string, the entity becomes the activity's liveChannel and the player is built from a new
 * media item. Otherwise the activity's error state is shown.
 */
package app.player.media;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.ChannelEntity;

import com.wellator.tntlivetv.mobile.player.PlayerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Looks up the live URL of the current channel, then applies it on the main dispatcher.
 */
@DebugMetadata(c = "com.wellator.tntlivetv.mobile.player.PlayerActivity$initVideoReplay$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class InitVideoReplay extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The activity is shared with every copy made by invoke and create, and ApplyLiveUrl writes back
    // into it.
    public final PlayerActivity activity;

    // The continuation given to super is the completion that receives this coroutine's result; the
    // arity 2 matches the scope and continuation of Function2.
    public InitVideoReplay(PlayerActivity playerActivity, Continuation dVar) {
        super(2, dVar);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        // invoke runs the body at once on a fresh instance bound to the given completion, so each
        // call performs its own lookup instead of reusing this object.
        InitVideoReplay initVideoReplay = new InitVideoReplay(this.activity, dVar);
        Unit unit = Unit.INSTANCE;
        initVideoReplay.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpUtils.throwOnFailure(obj);
        // getLiveUrl returns its ChannelEntity directly, with no suspension point, and the value
        // goes straight into the launched coroutine rather than onto the activity.
        ChannelEntity liveUrl = UserAgents.INSTANCE.getLiveUrl(PlayerActivity.channelId(this.activity));
        // Launching returns at once, so this coroutine finishes before ApplyLiveUrl runs and
        // touches the activity's fields and player.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getMain()), null, null, new ApplyLiveUrl(liveUrl, null), 3, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        // create copies only the activity reference; the completion passed in replaces this
        // instance's own.
        return (Continuation<Unit>) (Continuation) new InitVideoReplay(this.activity, dVar);
    }

    /**
     * Starts playback with the resolved channel, or shows the error state when its URL is empty.
     */
    @DebugMetadata(c = "com.wellator.tntlivetv.mobile.player.PlayerActivity$initVideoReplay$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
    private final class ApplyLiveUrl extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // The looked-up entity, held until the coroutine runs on the main dispatcher and passed
        // unchanged into every copy made by create.
        private final ChannelEntity liveUrl;

        ApplyLiveUrl(ChannelEntity liveUrl, Continuation dVar) {
            super(2, dVar);
            this.liveUrl = liveUrl;
        }

        // This invoke repeats the body of invokeSuspend on the calling thread instead of building
        // a copy, so any change to the branch below must be made in both methods.
        @Override
        public final Object invoke(CoroutineScope obj, Continuation<? super Unit> dVar) {
            Unit unit = Unit.INSTANCE;
            Intrinsics.checkNotNullParameter(dVar, "completion");
            dVar.getContext();
            HttpUtils.throwOnFailure(unit);
            // Only a URL equal to the empty string takes the error branch; areEqual treats null as
            // unequal to it, so a null URL goes on to playback.
            if (!Intrinsics.areEqual(this.liveUrl.getUrl(), "")) {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                // liveChannel is set before createMediaItem because that call takes no argument
                // and can reach the new entity only through the activity.
                playerActivity.liveChannel = this.liveUrl;
                playerActivity.initializePlayer(playerActivity.createMediaItem());
            } else {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                // On this branch liveChannel keeps its previous value and no player is built.
                playerActivity.showError();
            }
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            HttpUtils.throwOnFailure(obj);
            if (!Intrinsics.areEqual(this.liveUrl.getUrl(), "")) {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                playerActivity.liveChannel = this.liveUrl;
                playerActivity.initializePlayer(playerActivity.createMediaItem());
            } else {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                playerActivity.showError();
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
            Intrinsics.checkNotNullParameter(dVar, "completion");
            // Copies carry the same entity, so a restarted coroutine applies the original lookup
            // instead of querying again.
            return (Continuation<Unit>) (Continuation) new ApplyLiveUrl(this.liveUrl, dVar);
        }
    }
}
