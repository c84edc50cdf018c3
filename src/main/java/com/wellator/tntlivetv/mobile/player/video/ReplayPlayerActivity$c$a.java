package com.wellator.tntlivetv.mobile.player.video;

import app.injection.HttpUtils;

import p.a.b0_2;

import x.l;
import x.n.d;
import x.n.j.a.e;
import x.n.j.a.h;
import x.p.b.p_2;
import x.p.c.j;

/**
 * Second step of the favorite check for a replay. It only switches the activity's display to the
 * flag that ReplayPlayerActivity$c computed.
 */
@e(c="com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initializePlayer$2$1", f="ReplayPlayerActivity.kt", l={}, m="invokeSuspend")
public final class ReplayPlayerActivity$c$a extends h implements p_2<b0_2, d<? super l>, Object> {
    public final ReplayPlayerActivity$c parent;

    public final boolean isFavorite;

    public ReplayPlayerActivity$c$a(ReplayPlayerActivity$c parent, boolean isFavorite, d continuation) {
        super(2, continuation);
        this.parent = parent;
        this.isFavorite = isFavorite;
    }

    @Override
    public final d<l> d(Object receiver, d<?> continuation) {
        j.e(continuation, "completion");
        // Builds a fresh copy with the same parent and flag for the given continuation, so each
        // run keeps its own state.
        return (d<l>) (d) new ReplayPlayerActivity$c$a(this.parent, this.isFavorite, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        l unit = l.a;
        d completion = (d) object2;
        j.e(completion, "completion");
        ReplayPlayerActivity$c outer = this.parent;
        boolean favorite = this.isFavorite;
        completion.getContext();
        HttpUtils.throwOnFailure(unit);
        ReplayPlayerActivity activity = outer.activity;
        if (favorite) {
            ReplayPlayerActivity.showFavorite(activity);
        } else {
            ReplayPlayerActivity.showNotFavorite(activity);
        }
        return unit;
    }

    @Override
    public final Object k(Object result) {
        HttpUtils.throwOnFailure(result);
        if (this.isFavorite) {
            ReplayPlayerActivity.showFavorite(this.parent.activity);
        } else {
            ReplayPlayerActivity.showNotFavorite(this.parent.activity);
        }
        return l.a;
    }
}
