/*
 * Opens ReplayChainesActivity from a home row's replay button and picks the extra by the menu
 * entry's code. The codes "selection" and "bendo" are passed through as a "CHANNEL_CODE" string.
 * Any other code is resolved to a ChannelEntity from the replay channel list and sent as
 * "VIDEO_CHANNEL".
 */
package app.guide.adapter;

import android.content.Intent;
import android.view.View;

import app.guide.entity.ChannelEntity;
import app.config.RemoteContentSource;

import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

import java.util.Iterator;
import java.util.Objects;

public final class ReplayButtonClickListener implements View.OnClickListener {
    public final HomeAdapter.HomeViewHolder owner;

    @Override
    public final void onClick(View view) {
        // getModel(owner) is called when the button is tapped, not when the listener is built.
        if (!Objects.equals(HomeAdapter.HomeViewHolder.getModel(this.owner).item.code, "selection") && !Objects.equals(HomeAdapter.HomeViewHolder.getModel(this.owner).item.code, "bendo")) {
            // Look up the replay channel whose code matches the menu entry
            Iterator iterator = RemoteContentSource.INSTANCE.loadReplayChannels(0).iterator();

            // A linear search keeps the first channel with an equal code; element stays null when
            // the iterator runs out, including on an empty list.
            Object element;
            while (true) {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();

                if (Objects.equals(((ChannelEntity) element).getCode(), HomeAdapter.HomeViewHolder.getModel(this.owner).item.code)) {
                    break;
                }
            }

            ChannelEntity channel = (ChannelEntity) element;

            // If no channel matches, the tap does nothing.
            if (channel != null) {
                Intent intent = new Intent(this.owner.itemRecycler.getContext(), ReplayChainesActivity.class);
                intent.putExtra("VIDEO_CHANNEL", channel);
                this.owner.itemRecycler.getContext().startActivity(intent);
            }

        } else {
            Intent intent2 = new Intent(this.owner.itemRecycler.getContext(), ReplayChainesActivity.class);
            intent2.putExtra("CHANNEL_CODE", HomeAdapter.HomeViewHolder.getModel(this.owner).item.code);
            this.owner.itemRecycler.getContext().startActivity(intent2);
        }
    }

    public ReplayButtonClickListener(HomeAdapter.HomeViewHolder homeViewHolder) {
        this.owner = homeViewHolder;
    }

}
