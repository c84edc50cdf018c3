/*
 * Closes the activity's speed dialog when the bound view is tapped, leaving the stored speed and
 * the player unchanged.
 */
package app.player.media;

import android.view.View;

import com.wellator.tntlivetv.mobile.player.PlayerActivity;

public final class LiveDismissClickListener implements View.OnClickListener {
    public LiveDismissClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity.speedDialog(this.activity).dismiss();
    }

    public final PlayerActivity activity;
}
