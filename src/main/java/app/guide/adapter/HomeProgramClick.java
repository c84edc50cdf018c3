package app.guide.adapter;

import android.content.Context;
import android.content.Intent;

import app.guide.entity.Program;

import com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Programme click of a home row: kind 0 for the slide pager, kind 1 for the horizontal lists. A
 * tap on a programme of a loaded row opens its page (ReplayChainesDetailsActivity, "VIDEO_PROGRAM"),
 * which lists its videos or plays it; a row still showing its placeholders opens nothing.
 */
public final class HomeProgramClick extends Lambda implements Function2<Program, Boolean, Unit> {
    public final int kind;
    public final HomeAdapter.HomeViewHolder owner;
    public final ListItems model;

    public HomeProgramClick(int kind, HomeAdapter.HomeViewHolder homeViewHolder, ListItems model) {
        super(2);
        this.kind = kind;
        this.owner = homeViewHolder;
        this.model = model;
    }

    @Override
    public Unit invoke(Program program, Boolean longClick) {
        if (!longClick && this.model.isLoad) {
            Context context = this.kind == 0 ? this.owner.viewPager.getContext() : this.owner.itemsRecycler.getContext();
            Intent intent = new Intent(context, ReplayChainesDetailsActivity.class);
            intent.putExtra("VIDEO_PROGRAM", program);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
