/*
 * Two-argument callback that, when its flag is false, opens ReplayChainesActivity for the chosen
 * channel. The channel is passed as an intent extra under "VIDEO_CHANNEL". A true flag does
 * nothing.
 */
package app.ui.replay;

import android.content.Intent;

import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;
import com.wellator.tntlivetv.mobile.home.ReplayListesActivity;

import app.guide.entity.ChannelEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplayChannelLauncher extends Lambda<Unit> implements Function2<ChannelEntity, Boolean, Unit> {
    public final ReplayListesActivity activity;

    public ReplayChannelLauncher(ReplayListesActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ChannelEntity channel, Boolean flag) {
        boolean booleanValue = flag.booleanValue();
        Intrinsics.checkNotNullParameter(channel, "chaine");
        if (!booleanValue) {
            Intent intent = new Intent(activity, ReplayChainesActivity.class);
            // Passing the channel as an extra requires ChannelEntity to be Serializable or
            // Parcelable. The receiving activity must read the same key.
            intent.putExtra("VIDEO_CHANNEL", channel);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
