package app.favorites

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.wellator.tntlivetv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks for confirmation before deleting every listed favourite video through deleteVideoFavori.
 */
class VideosClickListener(private val fragment: FavorisVideosFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        AlertDialog.Builder(fragment.requireContext(), R.style.alertDialog)
            .setTitle(
                fragment.getString(R.string.notif_sup_videos)
            ).setMessage(
                fragment.getString(R.string.notif_sup_fav_videos_desc)
            ).setCancelable(true)
            .setNegativeButton(
                fragment.getString(R.string.annuler), VideosFragmentDismissListener
            ).setPositiveButton(
                fragment.getString(R.string.notif_sup_chaines_ok)
            ) { dialog, _ ->

                CoroutineScope(Dispatchers.IO).launch {
                    // The sections are read on the IO thread when the coroutine runs. An empty
                    // list deletes nothing.
                    if (fragment.sections.isEmpty()) return@launch
                    // Deletes run sequentially in list order within a single coroutine.
                    fragment.sections.forEach {
                        fragment.appRepository.deleteVideoFavori(it)
                    }
                }
                // Closes without waiting for the deletes to finish.
                dialog.dismiss()
            }.show()
    }
}
