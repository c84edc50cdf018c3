package app.guide.adapter;

import android.view.View;

import app.guide.entity.ChannelEntity;

/**
 * Tap handler for a ChannelAdapter row: looks up the channel at the bound position in the current
 * list and reports it with false.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ChannelAdapter channelAdapter = this.adapter;
        // channel click
        ChannelEntity channel = channelAdapter.getCurrentList().get(this.position);
        channelAdapter.clickListener.invoke(channel, Boolean.valueOf(false));
    }

    public ChannelClickListener(ChannelAdapter channelAdapter, int i) {
        this.adapter = channelAdapter;
        this.position = i;
    }

}
