package app.favorites

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.wellator.tntlivetv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks for confirmation before deleting every listed favourite program through deleteProgramFavori.
 */
class ProgramsClickListener(private val fragment: ReplayProgramsFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        AlertDialog.Builder(fragment.requireContext(), R.style.alertDialog)
            .setTitle(
                fragment.getString(R.string.notif_sup_programs)
            ).setMessage(
                fragment.getString(R.string.notif_sup_fav_programs_desc)
            ).setCancelable(true)
            .setNegativeButton(
                fragment.getString(R.string.annuler), ProgramsDismissListener
            ).setPositiveButton(
                fragment.getString(R.string.notif_sup_chaines_ok)
            ) { dialog, _ ->

                CoroutineScope(Dispatchers.IO).launch {
                    // The list is read on the IO thread when the coroutine runs, not when the
                    // button is pressed. An empty list deletes nothing.
                    if (fragment.favorites.isEmpty()) return@launch
                    // Deletes run one after another in list order within a single coroutine.
                    fragment.favorites.forEach {
                        fragment.appRepository.deleteProgramFavori(it)
                    }
                }
                // Closes without waiting for the deletes to finish.
                dialog.dismiss()
            }.show()
    }
}
