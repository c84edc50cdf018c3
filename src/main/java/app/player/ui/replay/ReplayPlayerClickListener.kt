/*
 * Toggles the favourite status of the programme playing in the replay player. The star is updated
 * on the calling thread first. The database work then runs in a coroutine on the IO dispatcher,
 * which reads the current programme and either calls deleteVideoFavori or inserts a VIDEO_FAVORIS
 * row inside a Room transaction.
 */
package app.player.ui.replay

import android.view.View
import androidx.room.CoroutinesRoom
import app.config.InsertParametreCallable
import app.config.Parametre
import app.config.ParametreDao2
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.OutlineSupport

internal class ReplayPlayerClickListener(private val activity: ReplayPlayerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When already a favorite, the click hides the star and deletes the programme's favourite
        // video row through deleteVideoFavori.
        if(this.activity.isFavorite) {
            ReplayPlayerActivity.hideFavoriteState(this.activity)
            CoroutineScope(Dispatchers.IO).launch {
                // The programme is read when the coroutine runs, not at the moment of the click.
                val programme = ReplayPlayerActivity.getCurrentProgram(this@ReplayPlayerClickListener.activity)
                activity.appRepository.deleteVideoFavori(programme)
            }
        }else{
            ReplayPlayerActivity.showFavoriteState(this.activity)
            CoroutineScope(Dispatchers.IO).launch {
                val programme = ReplayPlayerActivity.getCurrentProgram(this@ReplayPlayerClickListener.activity)
                val dao = activity.appRepository.database.getParametresDao() as ParametreDao2
                // The key joins id and slug with no separator, so id 12 and slug "abc" give
                // "12abc". The channel code fills the second field.
                val favori = Parametre("${programme.id}${programme.slug}", programme.chaineCode, programme.toString(),
                        "VIDEO_FAVORIS", OutlineSupport.timestamp())
                // Runs the DAO callable inside a Room transaction
                CoroutinesRoom.execute(dao.database, true, InsertParametreCallable(dao, favori))
            }
        }
    }
}
