package app.player.ui.replay;

import android.view.View;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import r.b.c.p_2;

public final class ReplayInfosCloseListener implements View.OnClickListener {
    public ReplayInfosCloseListener(ReplayPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        p_2 infosDialog = this.activity.infosDialog;
        if (infosDialog != null) {
            infosDialog.dismiss();
        } else {
            x.p.c.j.k("infosDialog");
            throw null;
        }
    }

    public final ReplayPlayerActivity activity;
}
