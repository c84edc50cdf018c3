/*
 * Two-argument callback for channel picks in the player. When the flag is false and the picked
 * channel's code differs from the current channel, it makes the pick current, hides the error view
 * and restarts playback.
 */
package app.player.media;

import android.widget.RelativeLayout;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.PlayerActivity;

import app.Utils;
import app.guide.entity.ChannelEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerChannelSelectHandler extends Lambda<Unit> implements Function2<ChannelEntity, Boolean, Unit> {
    public final PlayerActivity activity;

    public PlayerChannelSelectHandler(PlayerActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ChannelEntity channel, Boolean bool) {
        // Unboxing happens before the channel check, so a null Boolean throws
        // NullPointerException.
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(channel, "ch");
        // Channels are compared by code, not by object. If the current code is "A", picking "A"
        // does nothing and picking "B" switches. A true flag never switches.
        if (!booleanValue && !Intrinsics.areEqual(PlayerActivity.getSelectedChannel(activity).getCode(), channel.getCode())) {
            PlayerActivity playerActivity = activity;
            // The new channel is assigned before stopPlayback and playSelectedChannel run, so both
            // calls see it.
            playerActivity._selectedChannel = channel;
            RelativeLayout relativeLayout = (RelativeLayout) playerActivity._$_findCachedViewById(R.id.playerErreur);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "playerErreur");
            Utils.hide(relativeLayout);
            // Playback is stopped before the new channel is started.
            activity.stopPlayback();
            activity.playSelectedChannel();
        }
        return Unit.INSTANCE;
    }
}
