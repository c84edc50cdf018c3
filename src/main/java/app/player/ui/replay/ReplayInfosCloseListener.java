/*
 * Closes the replay activity's info dialog on a tap. When infosDialog is null, the tap throws
 * Kotlin's uninitialized-property error naming infosDialog instead of doing nothing.
 */
package app.player.ui.replay;

import android.view.View;

import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayInfosCloseListener implements View.OnClickListener {
    public ReplayInfosCloseListener(ReplayPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog infosDialog = this.activity.infosDialog;
        if (infosDialog != null) {
            infosDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infosDialog");
            throw null;
        }
    }

    public final ReplayPlayerActivity activity;
}
