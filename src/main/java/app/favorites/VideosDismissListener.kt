/*
 * Negative-button handler for the video-history dialog; it only dismisses the dialog.
 */
package app.favorites

import android.content.DialogInterface

object VideosDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
