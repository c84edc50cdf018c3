package app.ui.replay

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.injection.hide
import app.injection.show
import app.source.ProgramSource
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.android.synthetic.main.activity_replay_chaines.`_$_findCachedViewById`

class InitDataCoroutine(private val activity: ReplayChainesActivity) {
    fun run() {
        // Throws NullPointerException if chaine is unset when run() is called.
        val chaine = activity.channel!!
        // The program lookup runs on the calling thread before the coroutine starts. Only the view
        // updates below are posted to the main thread.
        activity.secondaryItems = ProgramSource.getCategoryProgram(chaine).toMutableList()
        CoroutineScope(Dispatchers.Main).launch {
            if (activity.secondaryItems.isNotEmpty()) {
                ReplayChainesActivity.getProgramsAdapter(activity).apply {
                    submitList(activity.secondaryItems)
                }.notifyDataSetChanged()
                activity.animatorSet.end()
                (activity.`_$_findCachedViewById`(R.id.progressBar) as ImageView).hide()
                (activity.`_$_findCachedViewById`(R.id.rvReplay) as RecyclerView).show()
            } else {
                // With no programs, the animation stops but the progress bar stays shown and the
                // list stays hidden.
                activity.animatorSet.end()
                (activity.`_$_findCachedViewById`(R.id.rvReplay) as RecyclerView).hide()
                (activity.`_$_findCachedViewById`(R.id.progressBar) as ImageView).show()
            }
        }
    }
}
