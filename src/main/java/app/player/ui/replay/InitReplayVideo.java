package app.player.ui.replay;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.Program;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import p.a.a.n;
import p.a.b0_2;

import x.l;
import x.p.b.p_2;

/**
 * Looks up the replay URL of the current program, then applies it on the main dispatcher.
 */
@x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initVideoReplay$1", f = "ReplayPlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class InitReplayVideo extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super l>, Object> {
    // The activity is shared with every copy made by h and d, and ApplyReplayUrl writes back into
    // it.
    public final ReplayPlayerActivity activity;

    public InitReplayVideo(ReplayPlayerActivity replayPlayerActivity, x.n.d dVar) {
        super(2, dVar);
        this.activity = replayPlayerActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x.n.d dVar = (x.n.d) obj2;
        x.p.c.j.e(dVar, "completion");
        InitReplayVideo initReplayVideo = new InitReplayVideo(this.activity, dVar);
        l unit = l.a;
        initReplayVideo.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        HttpUtils.throwOnFailure(obj);
        Program replayUrl = UserAgents.INSTANCE.getReplayUrl(ReplayPlayerActivity.currentProgram(this.activity));
        HttpUtils.launch(HttpUtils.createScope(n.b), null, null, new ApplyReplayUrl(replayUrl, null), 3, null);
        return l.a;
    }

    @Override
    public final x.n.d<l> d(Object obj, x.n.d<?> dVar) {
        x.p.c.j.e(dVar, "completion");
        return (x.n.d<l>) (x.n.d) new InitReplayVideo(this.activity, dVar);
    }

    /**
     * Starts playback with the resolved program, or shows the error state when its URL is empty.
     */
    @x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initVideoReplay$1$1", f = "ReplayPlayerActivity.kt", l = {}, m = "invokeSuspend")
    private final class ApplyReplayUrl extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super l>, Object> {
        private final Program replayUrl;

        ApplyReplayUrl(Program replayUrl, x.n.d dVar) {
            super(2, dVar);
            this.replayUrl = replayUrl;
        }

        @Override
        public final Object h(Object obj, Object obj2) {
            l unit = l.a;
            x.n.d dVar = (x.n.d) obj2;
            x.p.c.j.e(dVar, "completion");
            dVar.getContext();
            HttpUtils.throwOnFailure(unit);
            // The check reads getLiveUrl() of the returned Program; an empty value leaves
            // selectedProgram untouched and only shows the error.
            if (!x.p.c.j.a(this.replayUrl.getLiveUrl(), "")) {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                // selectedProgram is replaced before createMediaItem() is called.
                replayPlayerActivity.selectedProgram = this.replayUrl;
                replayPlayerActivity.initializePlayer(replayPlayerActivity.createMediaItem());
            } else {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                replayPlayerActivity.showError();
            }
            return unit;
        }

        @Override
        public final Object k(Object obj) {
            HttpUtils.throwOnFailure(obj);
            if (!x.p.c.j.a(this.replayUrl.getLiveUrl(), "")) {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                replayPlayerActivity.selectedProgram = this.replayUrl;
                replayPlayerActivity.initializePlayer(replayPlayerActivity.createMediaItem());
            } else {
                ReplayPlayerActivity replayPlayerActivity = InitReplayVideo.this.activity;
                replayPlayerActivity.showError();
            }
            return l.a;
        }

        @Override
        public final x.n.d<l> d(Object obj, x.n.d<?> dVar) {
            x.p.c.j.e(dVar, "completion");
            return (x.n.d<l>) (x.n.d) new ApplyReplayUrl(this.replayUrl, dVar);
        }
    }
}
