package app.ui.replay

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.guide.adapter.HomeAdapter
import app.guide.adapter.ListItems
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
    private val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))

    @Before
    fun sites() = StandInSites.start()

    @After
    fun sitesBack() {
        StandInSites.down = false
    }

    /** Runs the main looper until [done] holds, for at most 10 s: the sources load on background threads. */
    private fun waitUntil(done: () -> Boolean) {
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
        return menu to menu.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    }

    private fun rows(home: HomeFragment): List<ListItems> =
        (home.requireView().findViewById<RecyclerView>(R.id.rvLists)!!.adapter as HomeAdapter).currentList

    private fun names(row: ListItems) = row.programs.map { it.name }

    private fun snackbarText(home: HomeFragment): String? {
        val root = home.requireView().findViewById<ViewGroup>(R.id.rootView)!!
        return (0 until root.childCount).firstNotNullOfOrNull { root.getChildAt(it).findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
    }

    @Test
    fun theRowsShowTheDefaultsAndFillFromTheirSources() {
        val (_, home) = startHome()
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
        waitUntil { home.cards.size == 6 && home.loaded && home.refreshing }
        assertEquals(10, rows(home)[3].programs.size)
        shadowOf(menu).clickMenuItem(R.id.action_reload)
        ShadowLooper.idleMainLooper()
        assertEquals(menu.getString(R.string.erreur_recup_donnees), snackbarText(home))
        val retry = home.requireView().findViewById<View>(R.id.reessayerLoad)!!
        assertEquals(View.VISIBLE, retry.visibility)

        StandInSites.down = false
        connectivity.setDefaultNetworkActive(true)
        retry.performClick()
        waitUntil { home.cards[0].isLoad && home.cards[3].isLoad }
        assertEquals(listOf("Grey's Anatomy"), names(rows(home)[3]))
    }
}
