/*
 * Long-press handler for a ChannelAdapter row. At press time it takes the holder's current adapter
 * position, looks up the channel there in the current list and passes it to the adapter's
 * clickListener with true.
 */
package app.guide.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.entity.ChannelEntity;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ChannelAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        ChannelAdapter channelAdapter = this.adapter;
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Returning true consumes the press even for a row with no position, so no tap follows
            // it.
            return true;
        }
        ChannelEntity channel = channelAdapter.getCurrentList().get(position);
        channelAdapter.clickListener.invoke(channel, Boolean.valueOf(true));
        return true;
    }

    public ChannelLongClickListener(ChannelAdapter channelAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = channelAdapter;
        this.holder = holder;
    }

}
