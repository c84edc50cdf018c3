/*
 * Clears the app's stored settings when a dialog button is clicked. It wipes the preferences from
 * d.a, starts a background clear of the parameter table, and dismisses the dialog.
 */
package app.settings

import android.content.DialogInterface
import com.wellator.tntlivetv.mobile.settings.ItemClickHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m.j.a.d

/**
 * Clears the Settings.
 */
internal class ClearPrefsListener(private val owner: ItemClickHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        // Clears the Shared Preferences
        val prefs = d.a
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        prefs.edit().clear().apply()

        // Clears the stored parameters in the database
        CoroutineScope(Dispatchers.IO).launch { owner.settingsActivity.appRepository.database.getParametresDao().clear() }

        // Dismissal does not wait for the database clear, which runs on the IO dispatcher.
        dialog.dismiss()
    }
}
