package app.player.media;

import android.widget.Button;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.PlayerActivity;

import java.util.Arrays;

import m.g.b.b.c1;
import m.g.b.b.e1;

public final class LiveSpeedSelector extends x.p.c.k implements x.p.b.l<Integer, x.l> {
    public LiveSpeedSelector(PlayerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object e(Object obj) {
        int intValue = ((Number) obj).intValue();
        Button button = (Button) this.activity.findView(R.id.live_vitesse);
        x.p.c.j.d(button, "live_vitesse");
        String format = String.format(this.activity.getString(R.string.vitesse_1x), Arrays.copyOf(new Object[]{this.activity.speedLabels.get(intValue)}, 1));
        x.p.c.j.d(format, "java.lang.String.format(format, *args)");
        button.setText(format);
        PlayerActivity playerActivity = this.activity;
        if (intValue != playerActivity.speedIndex) {
            playerActivity.speedIndex = intValue;
            // Speed values are stored as percentages
            float floatValue = ((Number) playerActivity.speedValues.get(intValue)).floatValue() / 100.0f;
            PlayerActivity.speedAdapter(this.activity).selectedIndex = intValue;
            e1 player = this.activity.player;
            // With no player yet, only the index and the adapter selection change.
            if (player != null) {
                player.c(new c1(floatValue, 1.0f));
            }
        }
        PlayerActivity.speedDialog(this.activity).dismiss();
        return x.l.a;
    }

    public final PlayerActivity activity;
}
