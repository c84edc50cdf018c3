/*
 * One shared, stateless listener for a dialog button. cancel, unlike dismiss, also fires the
 * dialog's cancel listener before closing it.
 */
package app.settings;

import android.content.DialogInterface;

/** A dialog's cancel button: closes the dialog and does nothing else. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    private CancelClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
