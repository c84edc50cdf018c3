package app.player.media;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.ChannelEntity;

import com.wellator.tntlivetv.mobile.player.PlayerActivity;

import p.a.a.n;
import p.a.b0_2;

import x.p.b.p_2;

/**
 * Looks up the live URL of the current channel, then applies it on the main dispatcher.
 */
@x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.player.PlayerActivity$initVideoReplay$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class InitVideoReplay extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super x.l>, Object> {
    // The activity is shared with every copy made by h and d, and ApplyLiveUrl writes back into
    // it.
    public final PlayerActivity activity;

    public InitVideoReplay(PlayerActivity playerActivity, x.n.d dVar) {
        super(2, dVar);
        this.activity = playerActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x.n.d dVar = (x.n.d) obj2;
        x.p.c.j.e(dVar, "completion");
        InitVideoReplay initVideoReplay = new InitVideoReplay(this.activity, dVar);
        x.l unit = x.l.a;
        initVideoReplay.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        HttpUtils.throwOnFailure(obj);
        ChannelEntity liveUrl = UserAgents.INSTANCE.getLiveUrl(PlayerActivity.channelId(this.activity));
        HttpUtils.launch(HttpUtils.createScope(n.b), null, null, new ApplyLiveUrl(liveUrl, null), 3, null);
        return x.l.a;
    }

    @Override
    public final x.n.d<x.l> d(Object obj, x.n.d<?> dVar) {
        x.p.c.j.e(dVar, "completion");
        return (x.n.d<x.l>) (x.n.d) new InitVideoReplay(this.activity, dVar);
    }

    /**
     * Starts playback with the resolved channel, or shows the error state when its URL is empty.
     */
    @x.n.j.a.e(c = "com.wellator.tntlivetv.mobile.player.PlayerActivity$initVideoReplay$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
    private final class ApplyLiveUrl extends x.n.j.a.h implements p_2<b0_2, x.n.d<? super x.l>, Object> {
        private final ChannelEntity liveUrl;

        ApplyLiveUrl(ChannelEntity liveUrl, x.n.d dVar) {
            super(2, dVar);
            this.liveUrl = liveUrl;
        }

        @Override
        public final Object h(Object obj, Object obj2) {
            x.l unit = x.l.a;
            x.n.d dVar = (x.n.d) obj2;
            x.p.c.j.e(dVar, "completion");
            dVar.getContext();
            HttpUtils.throwOnFailure(unit);
            // An empty URL leaves liveChannel untouched and only shows the error.
            if (!x.p.c.j.a(this.liveUrl.getUrl(), "")) {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                // liveChannel is set before createMediaItem() is called.
                playerActivity.liveChannel = this.liveUrl;
                playerActivity.initializePlayer(playerActivity.createMediaItem());
            } else {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                playerActivity.showError();
            }
            return unit;
        }

        @Override
        public final Object k(Object obj) {
            HttpUtils.throwOnFailure(obj);
            if (!x.p.c.j.a(this.liveUrl.getUrl(), "")) {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                playerActivity.liveChannel = this.liveUrl;
                playerActivity.initializePlayer(playerActivity.createMediaItem());
            } else {
                PlayerActivity playerActivity = InitVideoReplay.this.activity;
                playerActivity.showError();
            }
            return x.l.a;
        }

        @Override
        public final x.n.d<x.l> d(Object obj, x.n.d<?> dVar) {
            x.p.c.j.e(dVar, "completion");
            return (x.n.d<x.l>) (x.n.d) new ApplyLiveUrl(this.liveUrl, dVar);
        }
    }
}
