/*
 * Robolectric tests that start the menu activity under different pub_data remote-config defaults
 * and check which ad requests it makes and how failed loads leave the layout. menuWith sets the
 * defaults before building the activity, because they are read during construction. waitFor then
 * polls a condition, alternating real sleeps with advances of the main looper's clock, so that SDK
 * background threads can finish and SDK timeouts can fire. The tests check which ads are
 * requested, in which order, and that nothing becomes visible after a failed load.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.vungle.warren.Vungle
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The ads of the mobile menu (an AdsActivity), as pub_data sets them; no ad network answers here. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** The menu, built once pub_data says [pubData] (AdsActivity reads it when it is constructed). */
    private fun menuWith(pubData: String?): MenuActivity {
        // With null, no defaults are set here, so the activity sees whatever pub_data default is
        // already in place.
        if (pubData != null) FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("pub_data" to pubData))
        return Robolectric.buildActivity(MenuActivity::class.java).setup().get()
    }

    /** Lets the Mobile Ads SDK's threads work and its request time out on the main looper's clock. */
    private fun waitFor(done: () -> Boolean) {
        // At most 60 rounds of 200 ms real sleep plus 10 s of looper time, which is about 12 s
        // real and 600 s simulated. On timeout it returns quietly, and the assertions that follow
        // report the failure.
        for (step in 0 until 60) {
            if (done()) return
            Thread.sleep(200)
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        }
    }

    @Test
    fun theAdMobBannerIsRequestedBeforeTheFacebookOneAndItsFailedLoadKeepsAdFondHidden() {
        val menu = menuWith("{\"menuHomeBar\":true,\"menuHomeFBBar\":true}")
        val adFond = menu.findViewById<FrameLayout>(R.id.adFond)!!
        // The AdMob banner sits in adFond and is already loading while the Facebook container has
        // no children, which shows AdMob is requested first.
        assertSame(adFond, menu.adView.parent)
        assertTrue(menu.adView.isLoading)
        assertTrue(menu.adView.adUnitId.startsWith("admob-banner-"))
        assertEquals(0, menu.findViewById<LinearLayout>(R.id.adFacebook)!!.childCount)
        waitFor { !menu.adView.isLoading }
        assertFalse(menu.adView.isLoading)
        // After the failed load, adFond stays GONE.
        assertEquals(View.GONE, adFond.visibility)
    }

    @Test
    fun theFacebookBannerAloneIsRequestedInItsContainerAndShowsNothingOnItsFailedLoad() {
        val menu = menuWith("{\"menuHomeFBBar\":true}")
        assertSame(menu.findViewById<LinearLayout>(R.id.adFacebook), menu.adFBView.parent)
        assertEquals(0, menu.findViewById<FrameLayout>(R.id.adFond)!!.childCount)
        assertFalse(menu.bannerLoaded)
        // One second of looper time lets the failed load come back, and the banner is left with
        // zero height.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, menu.adFBView.height)
    }

    @Test
    fun withTheDefaultPubDataNoBannerNorInterstitialIsRequested() {
        // The field is static and outlives a test, so it is reset before the test checks whether a
        // request happened.
        Vungle.lastLoadRequested = null
        val menu = menuWith(null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, menu.findViewById<FrameLayout>(R.id.adFond)!!.childCount)
        assertEquals(0, menu.findViewById<LinearLayout>(R.id.adFacebook)!!.childCount)
        assertFalse(menu.bannerLoaded)
        assertFalse(menu.pubGoogleIntAd.isLoading)
        assertNull(Vungle.lastLoadRequested)
    }

    @Test
    fun theMenusInterstitialFallsBackToVungleWhenAdMobFails() {
        Vungle.lastLoadRequested = null
        // Ratio and ratio total are both 1, so the menu requests its interstitial straight away,
        // as the next assertion checks.
        val menu = menuWith("{\"menuHomeInt\":true,\"menuHomeIntRatio\":1,\"menuHomeIntRatioTotal\":1}")
        assertTrue(menu.pubGoogleIntAd.isLoading)
        assertTrue(Vungle.isInitialized())
        waitFor { Vungle.lastLoadRequested != null }
        assertTrue(Vungle.lastLoadRequested!!.startsWith("VUNGLE_PLACEMENT_ID_"))
    }
}
