package app.guide.adapter;

import android.view.View;

import app.guide.entity.ChannelEntity;

/**
 * Long-press counterpart of ChannelClickListener: reports the channel with true and returns true,
 * so the press is consumed.
 */
public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ChannelAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        ChannelAdapter channelAdapter = this.adapter;
        ChannelEntity channel = channelAdapter.getCurrentList().get(this.position);
        channelAdapter.clickListener.invoke(channel, Boolean.valueOf(true));
        return true;
    }

    public ChannelLongClickListener(ChannelAdapter channelAdapter, int i) {
        this.adapter = channelAdapter;
        this.position = i;
    }

}
