package app.guide.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.entity.ChannelEntity;

/**
 * Tap handler for a ChannelAdapter row: looks up the channel at the holder's position in the
 * current list and reports it with false.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        ChannelAdapter channelAdapter = this.adapter;
        // channel click, at the holder's position now; a removed row has none
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ChannelEntity channel = channelAdapter.getCurrentList().get(position);
        channelAdapter.clickListener.invoke(channel, Boolean.valueOf(false));
    }

    public ChannelClickListener(ChannelAdapter channelAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = channelAdapter;
        this.holder = holder;
    }

}
