/*
 * Resolves the replay activity's current program into a Program carrying a playable URL and
 * applies it through a second coroutine. invokeSuspend passes ReplayPlayerActivity.currentProgram
 * to UserAgents.getReplayUrl, then launches ApplyReplayUrl in a scope created on the main
 * dispatcher. ApplyReplayUrl checks the result's getLiveUrl value. If it is not the empty string,
 * the result becomes selectedProgram and the player is initialized from createMediaItem. Otherwise
 * showError is called.
 */
package app.player.ui.replay;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.Program;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Looks up the replay URL of the current program, then applies it on the main dispatcher.
 */
@DebugMetadata(c = "com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initVideoReplay$1", f = "ReplayPlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class InitReplayVideo extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The activity is shared with every copy made by invoke and create, and ApplyReplayUrl writes back
    // into it.
    public final ReplayPlayerActivity activity;

    // super receives arity 2 for the scope and continuation arguments and the completion that gets
    // this coroutine's result.
    public InitReplayVideo(ReplayPlayerActivity replayPlayerActivity, Continuation dVar) {
        super(2, dVar);
        this.activity = replayPlayerActivity;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        // Each invoke runs the body immediately on a new instance tied to the given completion, so
        // repeated calls each query getReplayUrl.
        InitReplayVideo initReplayVideo = new InitReplayVideo(this.activity, dVar);
        Unit unit = Unit.INSTANCE;
        initReplayVideo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpUtils.throwOnFailure(obj);
        // getReplayUrl hands back its Program without suspending, and that object is captured by
        // the launched coroutine instead of being stored here.
        Program replayUrl = UserAgents.INSTANCE.getReplayUrl(ReplayPlayerActivity.currentProgram(this.activity));
        // launch does not wait, so invokeSuspend returns Unit before ApplyReplayUrl writes
        // selectedProgram or builds the player.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getMain()), null, null, new ApplyReplayUrl(replayUrl, null), 3, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        // Only the activity is copied; the new instance reports to the completion passed to
        // create.
        return (Continuation<Unit>) (Continuation) new InitReplayVideo(this.activity, dVar);
    }

    /**
     * Starts playback with the resolved program, or shows the error state when its URL is empty.
     */
    @DebugMetadata(c = "com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initVideoReplay$1$1", f = "ReplayPlayerActivity.kt", l = {}, m = "invokeSuspend")
    private final class ApplyReplayUrl extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // The looked-up program, kept until the main-dispatcher coroutine runs and copied as is by
        // create.
        private final Program replayUrl;

        ApplyReplayUrl(Program replayUrl, Continuation dVar) {
            super(2, dVar);
            this.replayUrl = replayUrl;
        }

        // invoke does the same work as invokeSuspend directly rather than through a new instance,
        // so both copies of the branch have to stay identical.
        @Override
        public final Object invoke(CoroutineScope obj, Continuation<? super Unit> dVar) {
            Unit unit = Unit.INSTANCE;
            Intrinsics.checkNotNullParameter(dVar, "completion");
            dVar.getContext();
            HttpUtils.throwOnFailure(unit);
            // Only a URL equal to the empty string counts as a failed lookup; a null from
            // getLiveUrl is not equal to it under areEqual and leads to playback.
            if (!Intrinsics.areEqual(this.replayUrl.getLiveUrl(), "")) {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                // selectedProgram must be written before createMediaItem, which takes no argument
                // and can see the new program only through the activity.
                replayPlayerActivity.selectedProgram = this.replayUrl;
                replayPlayerActivity.initializePlayer(replayPlayerActivity.createMediaItem());
            } else {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                // selectedProgram is left as it was on this branch, and no player is built.
                replayPlayerActivity.showError();
            }
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            HttpUtils.throwOnFailure(obj);
            if (!Intrinsics.areEqual(this.replayUrl.getLiveUrl(), "")) {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                replayPlayerActivity.selectedProgram = this.replayUrl;
                replayPlayerActivity.initializePlayer(replayPlayerActivity.createMediaItem());
            } else {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                replayPlayerActivity.showError();
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
            Intrinsics.checkNotNullParameter(dVar, "completion");
            // The copy keeps the same Program, so a restart replays the first lookup's result.
            return (Continuation<Unit>) (Continuation) new ApplyReplayUrl(this.replayUrl, dVar);
        }
    }
}
