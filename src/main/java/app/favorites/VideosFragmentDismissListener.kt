/*
 * Negative-button handler for the favourite-videos dialog; it only dismisses the dialog, nothing
 * more.
 */
package app.favorites

import android.content.DialogInterface

object VideosFragmentDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
