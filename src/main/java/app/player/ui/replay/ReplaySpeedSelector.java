package app.player.ui.replay;

import android.widget.Button;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import java.util.Arrays;

import m.g.b.b.c1;
import m.g.b.b.e1;

import x.p.b.l;

public final class ReplaySpeedSelector extends x.p.c.k implements l<Integer, x.l> {
    public ReplaySpeedSelector(ReplayPlayerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object e(Object obj) {
        int intValue = ((Number) obj).intValue();
        Button button = (Button) this.activity.findView(R.id.replay_vitesse);
        x.p.c.j.d(button, "replay_vitesse");
        String format = String.format(this.activity.getString(R.string.vitesse_1x), Arrays.copyOf(new Object[]{this.activity.speedLabels.get(intValue)}, 1));
        x.p.c.j.d(format, "java.lang.String.format(format, *args)");
        button.setText(format);
        ReplayPlayerActivity replayPlayerActivity = this.activity;
        if (intValue != replayPlayerActivity.speedIndex) {
            replayPlayerActivity.speedIndex = intValue;
            // Speed values are stored as percentages
            float floatValue = ((Number) replayPlayerActivity.speedValues.get(intValue)).floatValue() / 100.0f;
            ReplayPlayerActivity.speedAdapter(this.activity).selectedIndex = intValue;
            e1 player = this.activity.player;
            // With no player yet, only the index and the adapter selection change.
            if (player != null) {
                player.c(new c1(floatValue, 1.0f));
            }
        }
        ReplayPlayerActivity.speedDialog(this.activity).dismiss();
        return x.l.a;
    }

    public final ReplayPlayerActivity activity;
}
