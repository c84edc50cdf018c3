/*
 * Tests the mobile menu's home page against the local sites, and the adapters it uses. startHome
 * builds the menu activity and takes the home fragment from its pager tag. rows reads the home
 * adapter's current list, and waitUntil pumps the main looper while background loads finish. The
 * down flag and the shadow network state together put the app offline, and @After clears the flag
 * so later tests reach the sites again.
 */
package app.ui.replay

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.guide.adapter.ChannelAdapter
import app.guide.adapter.ContentAdapter
import app.guide.adapter.HomeAdapter
import app.guide.adapter.ListItems
import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.testing.StandInSites
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The shadow of the application's connectivity manager lets a test switch the default network
     * off and back on.
     */
    private val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))

    @Before
    fun sites() = StandInSites.start()

    @After
    fun sitesBack() {
        StandInSites.down = false
    }

    /** Runs the main looper until [done] holds, for at most 10 s: the sources load on background threads. */
    private fun waitUntil(done: () -> Boolean) {
        // 200 rounds of 20 ms of looper time plus a 30 ms sleep allow about 10 s in all. The check
        // runs after each idle, so results posted to the main thread are seen.
        repeat(200) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(30)
        }
        fail("the rows never arrived")
    }

    private fun startHome(): Pair<MenuActivity, HomeFragment> {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment of page 0.
        return menu to menu.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    }

    private fun rows(home: HomeFragment): List<ListItems> =
        (home.requireView().findViewById<RecyclerView>(R.id.rvLists)!!.adapter as HomeAdapter).currentList

    private fun names(row: ListItems) = row.programs.map { it.name }

    private fun snackbarText(home: HomeFragment): String? {
        val root = home.requireView().findViewById<ViewGroup>(R.id.rootView)!!
        // Looks for the snackbar text under each direct child of rootView and returns the first
        // found; null means no child holds one.
        return (0 until root.childCount).firstNotNullOfOrNull { root.getChildAt(it).findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
    }

    @Test
    fun theRowsShowTheDefaultsAndFillFromTheirSources() {
        val (_, home) = startHome()
        // Six rows and loaded cards 0, 3 and 5 mean the slide and the two category rows have
        // received their programs.
        waitUntil { rows(home).size == 6 && home.cards[0].isLoad && home.cards[3].isLoad && home.cards[5].isLoad }
        val rows = rows(home)
        assertEquals(listOf("slide", "chaine", "bendo", "tf1", "gulli", "tfx"), rows.map { it.item.code })
        assertEquals(listOf("luxe", "nrj12", "lumni", "lequipe", "gulli", "zalvara", "tf1", "france-2", "bx1", "tfx"), rows[1].channels.map { it.code })
        assertEquals(listOf("Direct"), names(rows[2]))
        // The slide shows Gulli's first programmes, the TF1 and TFX rows those of their first category
        assertEquals(listOf("Oggy et les cafards"), names(rows[0]))
        assertEquals(listOf("Grey's Anatomy"), names(rows[3]))
        assertEquals(listOf("Grey's Anatomy"), names(rows[5]))
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.rvLists)!!.visibility)
        assertEquals(null, snackbarText(home))
    }

    @Test
    fun offlineTheReloadShowsTheSnackbarAndBackOnlineRetryFillsTheRows() {
        StandInSites.down = true
        connectivity.setDefaultNetworkActive(false)
        val (menu, home) = startHome()
        // With no site and no network, the six cards still arrive and loading ends while
        // refreshing is set; the fourth row then holds ten programs.
        waitUntil { home.cards.size == 6 && home.loaded && home.refreshing }
        assertEquals(10, rows(home)[3].programs.size)
        shadowOf(menu).clickMenuItem(R.id.action_reload)
        // One idle runs what the menu click posted before the snackbar is read.
        ShadowLooper.idleMainLooper()
        assertEquals(menu.getString(R.string.erreur_recup_donnees), snackbarText(home))
        val retry = home.requireView().findViewById<View>(R.id.reessayerLoad)!!
        assertEquals(View.VISIBLE, retry.visibility)

        StandInSites.down = false
        connectivity.setDefaultNetworkActive(true)
        // down is cleared and the network restored before the click so that the retry can reach
        // the sites; the wait then needs cards 0 and 3 loaded again.
        retry.performClick()
        waitUntil { home.cards[0].isLoad && home.cards[3].isLoad }
        assertEquals(listOf("Grey's Anatomy"), names(rows(home)[3]))
    }

    /** A list of [shown] with its second row laid out, then [added] put first: that row's view once the list has moved it. */
    private fun <T> secondRowAfterAnInsert(adapter: ListAdapter<T, *>, shown: List<T>, added: T): View {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.submitList(shown)
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        // The holder at position 1 is kept across the insert. Once the new list is committed and
        // laid out it sits at position 2, so its clicks must report the item it shows, not the one
        // at its old position.
        val row = list.findViewHolderForAdapterPosition(1)!!
        var committed = false
        // submitList diffs off the main thread, and the callback runs on the main looper once the
        // list is committed, hence the wait.
        adapter.submitList(listOf(added) + shown) { committed = true }
        waitUntil { committed }
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, row.adapterPosition)
        return row.itemView
    }

    @Test
    fun aRowTappedOrPressedAfterAnInsertAboveItReportsItsOwnItem() {
        val reported = mutableListOf<String>()
        val programs = ContentAdapter(R.layout.item_replay_videos) { program, long -> reported += "${program.name} $long" }
        val programRow = secondRowAfterAnInsert(programs, listOf(Program(id = "1", name = "Koh"), Program(id = "2", name = "Lanta")), Program(id = "3", name = "Nouveau"))
        programRow.performClick()
        programRow.performLongClick()
        val channels = ChannelAdapter(R.layout.item_chaines) { channel, long -> reported += "${channel.name} $long" }
        val channelRow = secondRowAfterAnInsert(channels, listOf(ChannelEntity(1, "tf1", "TF1"), ChannelEntity(2, "gulli", "Gulli")), ChannelEntity(3, "tfx", "TFX"))
        channelRow.performClick()
        channelRow.performLongClick()
        // Both rows report their former second item for a short press (false) and a long press
        // (true).
        assertEquals(listOf("Lanta false", "Lanta true", "Gulli false", "Gulli true"), reported)
    }

    @Test
    fun aCardReusedForAnItemWithAPictureShowsNoEarlierTitle() {
        val parent = android.widget.FrameLayout(RuntimeEnvironment.getApplication())
        val named = Program(id = "1", name = "Sans image", chaineCode = "zalvara")
        val pictured = Program(id = "2", name = "En image", chaineCode = "nrj", cover = "https://www.lumni.fr/img/cover.jpg", portrait = "https://www.lumni.fr/img/portrait.jpg")
        // The home's slide and videos, and a replay channel's covers (zalvara's carry their names)
        for (layout in listOf(R.layout.item_home_slide, R.layout.item_home_video, R.layout.item_replay_videos_cover)) {
            val adapter = ContentAdapter(layout) { _, _ -> }
            adapter.submitList(listOf(named, pictured))
            val card = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(card, 0)
            val title = card.itemView.findViewById<TextView>(R.id.titre)!!
            assertEquals("Sans image", title.text.toString())
            assertEquals(View.VISIBLE, title.visibility)
            // Rebinding the same holder to the item with a cover and portrait is the reuse a list
            // performs; the assertion message shows any leftover title text.
            adapter.bindViewHolder(card, 1)
            assertTrue(title.text.toString(), title.visibility == View.GONE || title.text.isEmpty())
        }
    }
}
