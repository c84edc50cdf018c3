/*
 * Applies a pick from the replay player's speed dialog, given as an index into the matching
 * speedLabels and speedValues lists. Every call sets the speed button's text and dismisses the
 * dialog. speedIndex, the adapter selection and the player's playback speed change only when the
 * index differs from the stored one.
 */
package app.player.ui.replay;

import android.widget.Button;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import java.util.Arrays;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaySpeedSelector extends Lambda<Unit> implements Function1<Integer, Unit> {
    public ReplaySpeedSelector(ReplayPlayerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer obj) {
        int intValue = obj.intValue();
        Button button = (Button) this.activity.findView(R.id.replay_vitesse);
        Intrinsics.checkNotNullExpressionValue(button, "replay_vitesse");
        // The label at the chosen index is the one argument of the vitesse_1x format string.
        String format = String.format(this.activity.getString(R.string.vitesse_1x), Arrays.copyOf(new Object[]{this.activity.speedLabels.get(intValue)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        button.setText(format);
        ReplayPlayerActivity replayPlayerActivity = this.activity;
        // Choosing the speed already in use still relabels and closes, but the player is not set
        // again.
        if (intValue != replayPlayerActivity.speedIndex) {
            replayPlayerActivity.speedIndex = intValue;
            // Speed values are stored as percentages
            float floatValue = ((Number) replayPlayerActivity.speedValues.get(intValue)).floatValue() / 100.0f;
            ReplayPlayerActivity.speedAdapter(this.activity).selectedIndex = intValue;
            SimpleExoPlayer player = this.activity.player;
            if (player != null) {
                // Pitch is fixed at 1.0, so a stored 50 plays at half speed with normal pitch. A
                // null player leaves the choice recorded only in speedIndex and the adapter.
                player.setPlaybackParameters(new PlaybackParameters(floatValue, 1.0f));
            }
        }
        ReplayPlayerActivity.speedDialog(this.activity).dismiss();
        return Unit.INSTANCE;
    }

    public final ReplayPlayerActivity activity;
}
