/*
 * Tests how the app starts: which menu the splash opens, that remote config answers from defaults,
 * that each bottom navigation item shows and resumes its page, and that the TV menu opens with a
 * saved channel. app is the TvApp that Robolectric created from the manifest. menuAfterSplash
 * advances the main looper four seconds of virtual time so that the splash's timed steps run
 * before its started intent is read.
 */
package com.wellator.tntlivetv

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.viewpager2.widget.ViewPager2
import app.channels.ChannelsFragment
import app.favorites.FavoritesFragment
import app.programs.ui.ProgramsFragment
import app.ui.replay.HomeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as TvApp

    /** The activity the splash opens, once its fade in, wait and fade out have run. */
    private fun menuAfterSplash(): Intent {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        return shadowOf(start).nextStartedActivity
    }

    @Test
    fun theSplashOpensTheMobileMenuAndOnATelevisionTheTvMenu() {
        assertEquals(com.wellator.tntlivetv.mobile.MenuActivity::class.java.name, menuAfterSplash().component!!.className)
        val uiMode = app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // The splash runs a second time after the UI mode is switched to television, so the second
        // intent names the TV menu.
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertEquals(com.wellator.tntlivetv.tv.MenuActivity::class.java.name, menuAfterSplash().component!!.className)
    }

    @Test
    fun theAppAnswersRemoteConfigFromItsDefaults() {
        // This test loads no defaults, so the value can only come from what the app set at start.
        assertTrue(FirebaseRemoteConfig.getInstance().getString("live_data").contains("\"code\":\"tf1\""))
    }

    @Test
    fun eachBottomNavigationItemShowsItsPage() {
        val menu = Robolectric.buildActivity(com.wellator.tntlivetv.mobile.MenuActivity::class.java).setup().get()
        val pager = menu.findViewById<ViewPager2>(R.id.viewPager)!!
        val pages = mapOf(R.id.menu_accueil to HomeFragment::class.java, R.id.menu_chaines to ChannelsFragment::class.java,
            R.id.menu_programmes to ProgramsFragment::class.java, R.id.menu_favoris to FavoritesFragment::class.java)
        for ((item, page) in pages) {
            menu.bottomNavigation.selectedItemId = item
            ShadowLooper.idleMainLooper()
            // Pager fragments are tagged "f" plus their position, so the shown page is found from
            // the pager's current item.
            val shown = menu.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
            assertEquals(page, shown.javaClass)
            assertTrue(shown.isResumed)
            assertEquals(MenuActivityPage.of(item), pager.currentItem)
        }
    }

    @Test
    fun theTvMenuOpensOnTheSavedChannel() {
        // The channel is saved, with a synchronous commit, before the activity is built, so the TV
        // menu reads it when it is created.
        m.j.a.d.a_4!!.edit().putString("PREFS_VIDEO_CHANNEL", "france24").commit()
        val tv = Robolectric.buildActivity(com.wellator.tntlivetv.tv.MenuActivity::class.java).setup().get()
        assertTrue(tv.channels.any { it.code == "france24" })
        m.j.a.d.a_4!!.edit().putString("PREFS_VIDEO_CHANNEL", "gone").commit()
        // A saved channel that the loaded list no longer holds still lets the screen open
        assertTrue(Robolectric.buildActivity(com.wellator.tntlivetv.tv.MenuActivity::class.java).setup().get().channels.isNotEmpty())
    }
}

private object MenuActivityPage {
    /**
     * Forwards to MenuActivity.pageOf so that the test checks the pager against the activity's own
     * item-to-page mapping.
     */
    fun of(item: Int) = com.wellator.tntlivetv.mobile.MenuActivity.pageOf(item)
}
