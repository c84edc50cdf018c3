/*
 * Handles a click on the live player's favourite button by flipping the visible star at once and
 * then writing to the parameters table in the background. The branch follows activity.isFavorite.
 * Each branch switches the star on the calling thread, then launches an IO coroutine that reads
 * the current channel and runs a DAO callable through CoroutinesRoom.execute.
 */
package app.player.media

import android.view.View
import androidx.room.CoroutinesRoom
import app.config.InsertChaineFavori
import app.config.InsertParametreCallable
import app.config.Parametre
import app.config.ParametreDao2
import com.wellator.tntlivetv.mobile.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.OutlineSupport

internal class PlayerClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(activity.isFavorite) {
            PlayerActivity.showUnfavoriteState(activity)
            // Each click creates a new scope that is not tied to the activity, so nothing shown
            // cancels the write if the screen closes.
            CoroutineScope(Dispatchers.IO).launch {
                val repository = activity.appRepository
                PlayerActivity.getCurrentChannel(activity).also {
                    val dao = repository.database.getParametresDao() as ParametreDao2
                    // Runs the DAO callable inside a Room transaction
                    CoroutinesRoom.execute(dao.database, true, InsertChaineFavori(dao, it.code, it.name))
                }
            }
        }else{
            PlayerActivity.showFavoriteState(activity)
            CoroutineScope(Dispatchers.IO).launch {
                val repository = activity.appRepository
                (PlayerActivity.getCurrentChannel(activity)).also {
                    val dao = repository.database.getParametresDao() as ParametreDao2
                    // The row carries the channel code, its name, its toString() text, the
                    // CHAINE_FAVORIS tag and the current timestamp.
                    val favori = Parametre(it.code, it.name, it.toString(), "CHAINE_FAVORIS", OutlineSupport.timestamp())
                    // Runs the DAO callable inside a Room transaction
                    CoroutinesRoom.execute(dao.database, true, InsertParametreCallable(dao, favori))
                }
            }
        }
    }
}
