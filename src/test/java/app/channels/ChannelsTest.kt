/*
 * Opens the menu, switches to the channels page and waits until its grid shows rows. It then
 * checks that the adapter holds the enabled live channels in their configured order. Finally it
 * taps the second row and checks that the player starts with that channel. The channels arrive
 * from a background thread, so the test alternates short main-looper idles with real sleeps
 * instead of relying on one idle.
 */
package app.channels

import androidx.recyclerview.widget.RecyclerView
import app.guide.entity.ChannelEntity
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import com.wellator.tntlivetv.mobile.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    @Test
    fun thePageListsTheEnabledLiveChannelsAndATapOpensThePlayer() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.bottomNavigation.selectedItemId = R.id.menu_chaines
        ShadowLooper.idleMainLooper()
        // The page is looked up by the tag "f1", and the cast fails if any other fragment sits
        // under that tag.
        val page = menu.supportFragmentManager.findFragmentByTag("f1") as ChannelsFragment
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rvChaines)!!
        // The channels load on a background thread: up to 10 s for them to show
        for (i in 0..200) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (grid.childCount > 0) break
            // On the 201st pass with no row shown, the test fails instead of leaving the loop
            // silently and failing later on a null holder.
            if (i == 200) fail("no channel shown")
            Thread.sleep(30)
        }
        assertEquals(listOf("france24", "euronews", "tv5monde", "tv5mondeinfo", "rmcdecouverte", "antennereunion", "idf1",
            "equidia-racing-mag", "france-2", "tf1", "gulli", "telecongo", "pbskids", "cctv4", "realmadrid", "rfi", "publicsenat"),
            page.chainesAdapter.currentList.map { it.code })
        // Position 1 is the second code in the expected list, so the started intent must carry
        // that code.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("euronews", started.getParcelableExtra<ChannelEntity>("VIDEO_CHANNEL")!!.code)
    }
}
