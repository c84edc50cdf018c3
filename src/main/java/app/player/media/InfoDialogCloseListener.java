/*
 * Click handler that dismisses the player activity's info dialog. If the dialog was never
 * assigned, it throws Kotlin's uninitialized-property exception instead.
 */
package app.player.media;

import android.view.View;

import com.wellator.tntlivetv.mobile.player.PlayerActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogCloseListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public InfoDialogCloseListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog field is read when the click happens, so a dialog assigned after this
        // listener was created is still the one dismissed.
        AlertDialog dialog = activity.infosDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infosDialog");
            throw null;
        }
    }
}
