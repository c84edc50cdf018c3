package com.wellator.tntlivetv.mobile.player;

import app.injection.HttpUtils;

import p.a.b0_2;

import x.l;
import x.n.d;
import x.n.j.a.e;
import x.n.j.a.h;
import x.p.b.p_2;
import x.p.c.j;

/**
 * Second step of the favorite check. It only switches the activity's display to the flag that
 * PlayerActivity$c computed and does no lookup itself.
 */
@e(c="com.wellator.tntlivetv.mobile.player.PlayerActivity$initializePlayer$2$1", f="PlayerActivity.kt", l={}, m="invokeSuspend")
public final class PlayerActivity$c$a extends h implements p_2<b0_2, d<? super l>, Object> {
    public final PlayerActivity$c parent;

    public final boolean isFavorite;

    public PlayerActivity$c$a(PlayerActivity$c parent, boolean isFavorite, d continuation) {
        super(2, continuation);
        this.parent = parent;
        this.isFavorite = isFavorite;
    }

    @Override
    public final d<l> d(Object receiver, d<?> continuation) {
        j.e(continuation, "completion");
        // Builds a fresh copy with the same parent and flag for the given continuation, so each
        // run keeps its own state.
        return (d<l>) (d) new PlayerActivity$c$a(this.parent, this.isFavorite, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        l unit = l.a;
        d completion = (d) object2;
        j.e(completion, "completion");
        PlayerActivity$c outer = this.parent;
        boolean favorite = this.isFavorite;
        completion.getContext();
        HttpUtils.throwOnFailure(unit);
        PlayerActivity activity = outer.activity;
        if (favorite) {
            PlayerActivity.showFavorite(activity);
        } else {
            PlayerActivity.showNotFavorite(activity);
        }
        return unit;
    }

    @Override
    public final Object k(Object result) {
        HttpUtils.throwOnFailure(result);
        if (this.isFavorite) {
            PlayerActivity.showFavorite(this.parent.activity);
        } else {
            PlayerActivity.showNotFavorite(this.parent.activity);
        }
        return l.a;
    }
}
