/*
 * Negative-button handler for the channel-history dialog; it only dismisses the dialog.
 */
package app.favorites

import android.content.DialogInterface

object ChainesDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
