/*
 * Kotlin function object matching the (channel, long press) callback that ChannelAdapter takes. A
 * plain click starts ReplayChainesActivity with the channel as "VIDEO_CHANNEL", using the owning
 * home row's itemRecycler context; a long press does nothing.
 */
package app.guide.adapter;

import android.content.Intent;

import app.guide.entity.ChannelEntity;

import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReplayChannelSelectListener extends Lambda<Unit> implements Function2<ChannelEntity, Boolean, Unit> {
    public final HomeAdapter.HomeViewHolder owner;

    @Override
    public Unit invoke(ChannelEntity chaine, Boolean longClick) {
        // Only a plain click opens the channel's replays
        if (!longClick) {
            Intent intent = new Intent(this.owner.itemRecycler.getContext(), ReplayChainesActivity.class);
            intent.putExtra("VIDEO_CHANNEL", chaine);
            this.owner.itemRecycler.getContext().startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public ReplayChannelSelectListener(HomeAdapter.HomeViewHolder homeViewHolder) {
        // Arity 2 goes to Lambda to match the two-argument invoke.
        super(2);
        this.owner = homeViewHolder;
    }

}
