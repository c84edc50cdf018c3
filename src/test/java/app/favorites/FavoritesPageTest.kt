/*
 * Drives the menu's favourites page through its three tabs: favourite programmes, favourite videos
 * and history. The tests write Parametre rows straight into the database the tabs observe, then
 * wait for the adapters to catch up. tabs must run first in each test, because it builds the
 * activity, selects every tab so its fragment exists, and takes the store that save and dao depend
 * on. The tests then check ordering, which activity a tapped row starts, and what the delete
 * buttons remove from both the screen and the database.
 */
package app.favorites

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.Parametre
import app.config.ParametreDao2
import app.config.ParametreStore
import app.config.RemoteContentSource
import app.guide.entity.Program
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import com.wellator.tntlivetv.mobile.home.ReplayChainesDetailsActivity
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FavoritesPageTest {
    private lateinit var store: ParametreStore
    /**
     * This is a getter rather than a stored value, because store is only set once tabs has run.
     */
    private val dao get() = store.database.getParametresDao() as ParametreDao2

    /** The favourites page's tab at that position, the menu's fourth page shown. */
    private fun tabs(): List<Fragment> {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.bottomNavigation.selectedItemId = R.id.menu_favoris
        ShadowLooper.idleMainLooper()
        val page = menu.supportFragmentManager.findFragmentByTag("f3") as FavoritesFragment
        // Each tab is selected and the looper idled before its child fragment is looked up by "f"
        // plus its position. A tab never selected would have no fragment under that tag, and the
        // !! would throw.
        val tabs = (0..2).map { page.tabLayout.getTabAt(it)!!.select(); ShadowLooper.idleMainLooper(); page.childFragmentManager.findFragmentByTag("f$it")!! }
        // Reusing the first tab's repository means every write goes to the same database the three
        // tabs observe.
        store = (tabs[0] as ReplayProgramsFragment).appRepository
        return tabs
    }

    /**
     * Polls for up to 10 s, sleeping so background work can finish and idling the main looper so
     * observers deliver. The test fails once the deadline passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    /** Stores a row as the screens that mark and play do. */
    private fun save(program: Program, type: String, date: Long) =
        save(Parametre(program.id + program.slug, program.chaineCode, program.toString(), type, date))

    /**
     * Writes through the DAO's save-or-update. The Program overload above keys a row by id plus
     * slug, so journal is stored as "7journal", the key the delete test looks up.
     */
    private fun save(row: Parametre) = runBlocking { dao.saveOrUpdateParametre(row) }

    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    private fun ListAdapter<Program, *>.names() = currentList.map { it.name }

    /** Taps the first row of a list and gives the activity it starts. */
    private fun tapFirst(tab: Fragment, list: Int): Intent {
        val rows = tab.requireView().findViewById<RecyclerView>(list)!!
        // Measuring and laying out the list by hand creates bound view holders. Without this,
        // position 0 has no holder and the !! throws.
        rows.measure(1000, 2000)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(tab.requireActivity()).nextStartedActivity
    }

    /** Confirms the delete dialog of that button. */
    private fun deleteAll(tab: Fragment, button: Int) {
        tab.requireView().findViewById<View>(button)!!.performClick()
        // Idling lets the dialog show. The latest dialog is then the one this button opened, and
        // pressing its positive button confirms the delete.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private val journal = Program(id = "7", slug = "journal", name = "Le journal", chaineCode = "france24")
    private val debat = Program(id = "8", slug = "debat", name = "Le débat", chaineCode = "france24")

    @Test
    fun favouriteProgrammesAndVideosShowNewestFirstAndOpenTheirScreens() {
        val (programmes, videos) = tabs().let { it[0] as ReplayProgramsFragment to it[1] as FavorisVideosFragment }
        save(journal, "PROGRAM_FAVORIS", 1L)
        // The dates are 1 and 2, so the later row must come first and the programmes list expects
        // the second programme at the top.
        save(debat, "PROGRAM_FAVORIS", 2L)
        save(journal, "VIDEO_FAVORIS", 3L)
        waitFor { programmes.videosAdapter.currentList.size == 2 && videos.videosAdapter.currentList.size == 1 }
        assertEquals(listOf("Le débat", "Le journal"), programmes.videosAdapter.names())
        assertEquals(ReplayChainesDetailsActivity::class.java.name, tapFirst(programmes, R.id.rvPrograms).component!!.className)
        val played = tapFirst(videos, R.id.rvVideos)
        assertEquals(ReplayPlayerActivity::class.java.name, played.component!!.className)
        assertEquals("Le journal", played.getParcelableExtra<Program>("VIDEO_REPLAY")!!.name)
    }

    @Test
    fun removingAFavouriteTakesItOffTheListAndOutOfTheDatabase() {
        val (programmes, videos) = tabs().let { it[0] as ReplayProgramsFragment to it[1] as FavorisVideosFragment }
        save(journal, "PROGRAM_FAVORIS", 1L)
        save(debat, "VIDEO_FAVORIS", 2L)
        // favorites and sections are the fragments' own state. Waiting on them makes sure each
        // delete below starts with exactly one item.
        waitFor { programmes.favorites.size == 1 && videos.sections.size == 1 }
        deleteAll(programmes, R.id.itemButton)
        deleteAll(videos, R.id.itemButton)
        waitFor { programmes.favorites.isEmpty() && videos.sections.isEmpty() }
        // The database is checked as well as the screens, so a delete that only hid rows would
        // fail here.
        assertNull(io { dao.getFavoriteProgram("7journal", "france24") })
        assertNull(io { dao.getFavoriteVideo("8debat", "france24") })
        assertEquals(View.VISIBLE, programmes.requireView().findViewById<View>(R.id.emptyLayout)!!.visibility)
        assertEquals(View.VISIBLE, videos.requireView().findViewById<View>(R.id.emptyLayout)!!.visibility)
    }

    @Test
    fun playedChannelsAndVideosShowInHistoryAndDeletingTheChannelsKeepsTheVideos() {
        val history = tabs()[2] as HistoriqueFragment
        val channel = RemoteContentSource.INSTANCE.loadLiveChannels().first { it.code == "euronews" }
        // A recent-channel row is keyed by the channel's code and name, with the channel's
        // toString as its text.
        save(Parametre(channel.code, channel.name, channel.toString(), "CHAINE_RECENTS", 1L))
        save(journal, "VIDEO_RECENTS", 2L)
        waitFor { history.chainesAdapter.currentList.isNotEmpty() && HistoriqueFragment.getVideosAdapterOf(history).currentList.isNotEmpty() }
        assertEquals(listOf("euronews"), history.chainesAdapter.currentList.map { it.code })
        assertEquals(listOf("Le journal"), HistoriqueFragment.getVideosAdapterOf(history).names())
        // In history, this button clears the recent channels only. The video history stays, as the
        // assertions below check.
        deleteAll(history, R.id.itemButton)
        // The wait is on the fragment's ui state rather than the adapter, because the channels
        // section is hidden once it is empty.
        waitFor { history.uiState.chaines.isEmpty() }
        assertEquals(View.GONE, history.requireView().findViewById<View>(R.id.itemChaines)!!.visibility)
        assertEquals(listOf("Le journal"), HistoriqueFragment.getVideosAdapterOf(history).names())
        assertEquals(0, runBlocking { store.chaineRecents.first() }.size)
        assertEquals(1, runBlocking { store.videoRecents.first() }.size)
    }
}
