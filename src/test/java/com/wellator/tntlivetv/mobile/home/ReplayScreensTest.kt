/*
 * Drives the replay screens under Robolectric against StandInSites. One test starts from the home
 * screen's replay row and goes through a channel's category tabs and programmes, a programme's
 * videos and the favourite toggle. Other tests open channels directly to check a channel without
 * categories, a channel given by code, the row's list button and a tab load that finishes late.
 * Screens are chained by building each one from the intent the previous one started, through
 * opened. Loads run off the main thread, so each check polls with waitUntil or drains with settle,
 * which run the main looper between short real sleeps.
 */
package com.wellator.tntlivetv.mobile.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.RemoteContentSource
import app.guide.adapter.ChannelAdapter
import app.guide.adapter.ContentAdapter
import app.guide.adapter.HomeAdapter
import app.guide.entity.Program
import app.testing.StandInSites
import app.ui.replay.HomeFragment
import app.ui.replay.InitDataCoroutine
import app.ui.replay.SetDataCoroutine
import com.microsoft.fluentui.appbarlayout.AppBarLayout
import com.microsoft.fluentui.tablayout.TabLayout
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The replay screens as the home's replay channels row opens them, on the stand-in sites. */
@RunWith(RobolectricTestRunner::class)
class ReplayScreensTest {
    /**
     * Runs before every test, so each screen can fetch its lists from the sites.
     */
    @Before
    fun sites() = StandInSites.start()

    /** Runs the main looper until [done] holds, for about 15 s at most: the screens load on background threads. */
    private fun waitUntil(done: () -> Boolean) {
        // The 500 rounds each sleep 30 ms, which gives the roughly 15 s of real time. Each round
        // also runs the main looper's tasks that fall due within the next 20 ms of its clock.
        repeat(500) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // The condition is checked after idling, so a result posted to the main thread in this
            // round counts, and returning here skips the failure below.
            if (done()) return
            // The real sleep gives background threads time to finish; idling the looper alone
            // would not.
            Thread.sleep(30)
        }
        fail("the data never arrived")
    }

    /** Runs the main looper for a while, so that what the screens start meanwhile ends. */
    private fun settle() = repeat(30) {
        // There is no condition to meet, only about 0.9 s of real time over 30 rounds. Tests use
        // it before asserting that a late update did not change a list.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    /** The home's replay channels row, once the rows show. */
    private fun replayChannelsRow(menu: MenuActivity): HomeAdapter.HomeViewHolder {
        // Lets the menu attach its fragments before the home fragment is looked up.
        ShadowLooper.idleMainLooper()
        // The home fragment is found by the tag "f0"; if another fragment carries that tag, the
        // cast throws ClassCastException.
        val home = menu.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        val rows = home.requireView().findViewById<RecyclerView>(R.id.rvLists)!!
        // Waits both for the cards data and for a bound view holder at adapter position 1, which
        // the cast below requires to be a HomeViewHolder.
        waitUntil { home.cards.isNotEmpty() && rows.findViewHolderForAdapterPosition(1) != null }
        return rows.findViewHolderForAdapterPosition(1) as HomeAdapter.HomeViewHolder
    }

    /** The screen [from] started last, created from its intent. */
    private fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
        // nextStartedActivity hands out each started intent once, so successive calls see
        // successive screens; if nothing was started, the next line throws.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The new screen is built from the very intent that was started, so it gets the extras
        // exactly as the previous screen put them.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The screen of the replay channel [code], opened with the channel as the home row hands it on. */
    private fun channelScreen(code: String): ReplayChainesActivity {
        // first throws NoSuchElementException if no channel from loadReplayChannels(0) has the
        // code.
        val channel = RemoteContentSource.INSTANCE.loadReplayChannels(0).first { it.code == code }
        // The channel goes in as the "VIDEO_CHANNEL" extra; ReplayChainesActivity is built and set
        // up directly, with no home screen.
        return Robolectric.buildActivity(ReplayChainesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReplayChainesActivity::class.java).putExtra("VIDEO_CHANNEL", channel)).setup().get()
    }

    /**
     * Reads the adapter's submitted list rather than the bound views, so rows that are not laid
     * out count too.
     */
    private fun names(list: RecyclerView) = (list.adapter as ContentAdapter).currentList.map { it.name }

    /** The like action's icon on the screen's one bar, its app bar's toolbar (the window has no action bar). */
    private fun likeIcon(screen: Activity): Drawable? {
        // The assertion makes sure the window has no appcompat action bar, so the toolbar searched
        // below is the only place the like item can be.
        assertNull(screen.window.decorView.findViewById(androidx.appcompat.R.id.action_bar))
        // Breadth-first walk over the toolbar and all its descendant views.
        val views = ArrayDeque<View>(listOf(screen.findViewById<AppBarLayout>(R.id.appbar)!!.toolbar))
        while (views.isNotEmpty()) {
            val view = views.removeFirst()
            // A shown action is drawn by an ActionMenuItemView whose itemData is the menu item; an
            // item kept in the overflow has no such view, so the search gives null for it.
            if (view is ActionMenuItemView && view.itemData.itemId == R.id.action_like) return view.itemData.icon
            if (view is ViewGroup) (0 until view.childCount).forEach { views.add(view.getChildAt(it)) }
        }
        return null
    }

    @Test
    fun aReplayChannelShowsItsCategoriesAndProgrammesAndAProgrammeItsVideosAndFavourite() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // Clicks the card at position 2 of the replay channels row; opened then checks that this
        // started the channel screen.
        replayChannelsRow(menu).itemsRecycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val channel = opened(menu, ReplayChainesActivity::class.java)
        val tabs = channel.findViewById<TabLayout>(R.id.rvTabLayout)!!.tabLayout!!
        // The tab titles must be these three, in this order.
        assertEquals(listOf("Primaire", "Collège", "Lycée"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val programmes = channel.findViewById<RecyclerView>(R.id.rvReplay)!!
        // Waits until the programme list has child views, meaning the first tab's load has
        // arrived.
        waitUntil { programmes.childCount > 0 }
        assertEquals(listOf("Les fondamentaux"), names(programmes))

        // Opening the first programme starts the details screen, which is built from its intent.
        programmes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = opened(channel, ReplayChainesDetailsActivity::class.java)
        val videos = details.findViewById<RecyclerView>(R.id.rvReplay)!!
        waitUntil { videos.childCount > 0 }
        assertEquals(listOf("Les fractions"), names(videos))

        // The favourites screen's list of programmes, read as it reads it
        val favourites = { runBlocking { details.appRepository.programFavoris.first() } }
        // clickMenuItem goes through the activity's options-menu handling, not through a view on
        // the toolbar.
        shadowOf(details).clickMenuItem(R.id.action_like)
        waitUntil { favourites().isNotEmpty() }
        // Exactly one favourite is stored, and its value equals the toString of the Program extra
        // that the details screen was opened with.
        assertEquals(listOf(details.intent.getParcelableExtra<Program>("VIDEO_PROGRAM").toString()), favourites().map { it.value })
        // Opened again, the programme shows as a favourite, and the toggle removes it
        val again = Robolectric.buildActivity(ReplayChainesDetailsActivity::class.java, details.intent).setup().get()
        // Drawables are compared by constantState because each getDrawable call returns a new
        // object, while drawables loaded from the same resource share one constant state.
        val liked = ContextCompat.getDrawable(again, R.drawable.ic_fluent_heart_24_filled)!!.constantState
        // The second screen, built from the same intent, must switch its like icon to the filled
        // heart once it reads the stored favourite.
        waitUntil { likeIcon(again)?.constantState === liked }
        shadowOf(again).clickMenuItem(R.id.action_like)
        // The second toggle removes the only favourite, so the list becomes empty.
        waitUntil { favourites().isEmpty() }
    }

    @Test
    fun aChannelWithoutCategoriesListsItsShowsAndTheWebRowItsItems() {
        // A channel with no categories: its tab layout is hidden and its list holds shows.
        val shows = channelScreen("bx1")
        val list = shows.findViewById<RecyclerView>(R.id.rvReplay)!!
        waitUntil { list.childCount > 0 }
        assertEquals(listOf("Le Journal", "Toudi"), names(list))
        assertEquals(View.GONE, shows.findViewById<View>(R.id.rvTabLayout)!!.visibility)
        // A search begun before the shows arrived keeps them once its update applies
        shows.secondaryItems = emptyList()
        shows.onQueryTextChange("")
        // The initial load's run is then called directly, on the test thread, so that it finishes
        // after the search.
        InitDataCoroutine(shows).run()
        // settle is used rather than waitUntil because the expected names already show; only a
        // later overwrite could fail the check.
        settle()
        assertEquals(listOf("Le Journal", "Toudi"), names(list))
        // This intent carries only "CHANNEL_CODE", with no channel extra.
        val webScreen = Robolectric.buildActivity(ReplayChainesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReplayChainesActivity::class.java).putExtra("CHANNEL_CODE", "bendo"))
        // Its items show at once, so onCreate leaves no loading pulse running over the hidden progress bar
        // (checked as onCreate leaves it: Robolectric stops an endless animation after one repeat)
        assertFalse(webScreen.create().get().animatorSet.isRunning)
        // The remaining lifecycle steps complete the activity that create began.
        val web = webScreen.start().postCreate(null).resume().visible().get()
        assertEquals(listOf("Direct"), names(web.findViewById(R.id.rvReplay)!!))
    }

    @Test
    fun theReplayChannelsRowButtonListsTheRowsChannels() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val row = replayChannelsRow(menu)
        // itemButton is the row's own button, not one of its cards.
        row.itemButton.performClick()
        val list = opened(menu, ReplayListesActivity::class.java)
        val shown = (list.findViewById<RecyclerView>(R.id.rvLists)!!.adapter as ChannelAdapter).currentList
        // The list screen must show the row model's channels in the same order, compared by code.
        assertEquals(HomeAdapter.HomeViewHolder.getModel(row).channels.map { it.code }, shown.map { it.code })
    }

    @Test
    fun aCategorysLoadThatEndsAfterTheNextTabsLeavesTheNextTabsProgrammes() {
        // The lumni channel has categories, so its tabs load programmes per category.
        val screen = channelScreen("lumni")
        val list = screen.findViewById<RecyclerView>(R.id.rvReplay)!!
        waitUntil { names(list) == listOf("Les fondamentaux") }
        // Selecting the second tab starts its own load, and the list must switch to that tab's
        // programmes.
        screen.findViewById<TabLayout>(R.id.rvTabLayout)!!.tabLayout!!.getTabAt(1)!!.select()
        waitUntil { names(list) == listOf("Les maths") }
        // The first tab's load, slower, ends only now
        SetDataCoroutine(screen, 0, null).invokeSuspend(Unit)
        settle()
        assertEquals(listOf("Les maths"), names(list))
    }
}
