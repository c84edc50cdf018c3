package app.favorites;

import android.content.Intent;

import com.wellator.tntlivetv.mobile.player.PlayerActivity;
import app.guide.entity.ChannelEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a clicked channel in [PlayerActivity].
 */
public final class ChannelClickAction extends Lambda<Unit> implements Function2<ChannelEntity, Boolean, Unit> {
    public final HistoriqueFragment fragment;

    public ChannelClickAction(HistoriqueFragment historyFragment) {
        super(2);
        this.fragment = historyFragment;
    }

    @Override public Unit invoke(ChannelEntity program, Boolean isLongClick) {
        // Only a plain click opens the player. When isLongClick is true, nothing happens and Unit
        // is still returned.
        if (!isLongClick) {
            // The channel name is logged before the player starts.
            fragment.getAnalyticsHelper().logChannelOpened(program.getName());
            Intent intent = new Intent(fragment.requireActivity(), PlayerActivity.class);
            // The whole ChannelEntity goes in the intent under the VIDEO_CHANNEL key.
            intent.putExtra("VIDEO_CHANNEL", program);
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
