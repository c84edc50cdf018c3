/*
 * Negative-button handler for the favourite-programs dialog; it only dismisses the dialog.
 */
package app.favorites

import android.content.DialogInterface

object ProgramsDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
