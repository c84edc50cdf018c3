/*
 * Handles a pick in the live player's speed dialog, given as an index shared by the activity's
 * speedLabels and speedValues lists. Every call relabels the speed button and closes the dialog.
 * Only a new index updates speedIndex, the adapter's selection and the player's playback
 * parameters.
 */
package app.player.media;

import android.widget.Button;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.PlayerActivity;

import java.util.Arrays;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveSpeedSelector extends Lambda<Unit> implements Function1<Integer, Unit> {
    public LiveSpeedSelector(PlayerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer obj) {
        int intValue = obj.intValue();
        Button button = (Button) this.activity.findView(R.id.live_vitesse);
        Intrinsics.checkNotNullExpressionValue(button, "live_vitesse");
        // The label at the picked index fills the single argument of the vitesse_1x format string.
        String format = String.format(this.activity.getString(R.string.vitesse_1x), Arrays.copyOf(new Object[]{this.activity.speedLabels.get(intValue)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        button.setText(format);
        PlayerActivity playerActivity = this.activity;
        // Picking the speed already in use skips the update, so the player is not given the same
        // parameters again.
        if (intValue != playerActivity.speedIndex) {
            playerActivity.speedIndex = intValue;
            // Speed values are stored as percentages
            float floatValue = ((Number) playerActivity.speedValues.get(intValue)).floatValue() / 100.0f;
            PlayerActivity.speedAdapter(this.activity).selectedIndex = intValue;
            SimpleExoPlayer player = this.activity.player;
            if (player != null) {
                // Pitch stays at 1.0, so a stored value of 150 plays at 1.5x with normal pitch.
                // With no player yet, the choice is kept only in speedIndex and the adapter.
                player.setPlaybackParameters(new PlaybackParameters(floatValue, 1.0f));
            }
        }
        PlayerActivity.speedDialog(this.activity).dismiss();
        return Unit.INSTANCE;
    }

    public final PlayerActivity activity;
}
