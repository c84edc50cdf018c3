package com.wellator.tntlivetv.mobile.player.video;

import java.util.Objects;

import app.injection.HttpUtils;
import app.config.ParametreDao2;
import app.config.ParametreStore;
import app.guide.entity.Program;

import p.a.a.n;
import p.a.b0_2;
import p.a.k0;
import p.a.z_2;

import x.l;
import x.n.d;
import x.n.j.a.e;
import x.n.j.a.h;
import x.p.b.p_2;
import x.p.c.j;

/**
 * First step of the favorite check for a replay. It looks up the current programme, then launches
 * ReplayPlayerActivity$c$a to show the result.
 */
@e(c="com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initializePlayer$2", f="ReplayPlayerActivity.kt", l={}, m="invokeSuspend")
public final class ReplayPlayerActivity$c extends h implements p_2<b0_2, d<? super l>, Object> {
    public final ReplayPlayerActivity activity;

    public ReplayPlayerActivity$c(ReplayPlayerActivity activity, d continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final d<l> d(Object receiver, d<?> continuation) {
        j.e(continuation, "completion");
        return (d<l>) (d) new ReplayPlayerActivity$c(this.activity, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        d completion = (d) object2;
        j.e(completion, "completion");
        // Runs the body at once on a new instance bound to the given completion, then returns
        // unit.
        ReplayPlayerActivity$c task = new ReplayPlayerActivity$c(this.activity, completion);
        l unit = l.a;
        task.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        HttpUtils.throwOnFailure(result);
        ParametreStore store = this.activity.getStore();
        Program prog = ReplayPlayerActivity.getProg(this.activity);
        // A null store fails here before any database access. A null programme fails on the next
        // line.
        Objects.requireNonNull(store);
        j.e(prog, "prog");
        // The programme is looked up by id + slug and its channel code; lookup errors count as not found.
        boolean isFavorite;
        try {
            // The key joins id and slug with no separator. For example, id "42" and slug "news"
            // give "42news".
            isFavorite = ((ParametreDao2) store.database.getParametresDao()).getFavoriteVideo(prog.getId() + prog.getSlug(), prog.getChaineCode()) != null;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            isFavorite = false;
        }
        z_2 dispatcher = k0.a;
        // The flag is passed by value, so the launched block only updates the display. A failed
        // lookup still launches it with false.
        HttpUtils.launch(HttpUtils.coroutineScope(n.b), null, null, new ReplayPlayerActivity$c$a(this, isFavorite, null), 3, null);
        return l.a;
    }
}
