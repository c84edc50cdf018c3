/*
 * Checks the settings screen under Robolectric, reached as the main menu's settings action opens
 * it. The tests cover the order of its row titles, the reset dialog that empties the parameters
 * table and m.j.a.d.a_4, the share chooser, and donations through BillingClientImpl. Rows are
 * found by laying out the list at a fixed large size and matching a row's TextView texts. The
 * billing tests first register a store service with the package manager so the client can bind to
 * it. They then read the outcome from the BillingClient log tag, from the activity's donations and
 * from the client's acknowledged list.
 */
package com.wellator.tntlivetv.mobile.settings

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.config.InsertParametreCallable
import app.config.Parametre
import com.android.billingclient.api.Purchase
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import m.c.a.a.BillingClientImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The settings screen: its list, reset, share and the donations through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Texts are collected depth-first, in view order, leaving out empty ones.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    /**
     * Takes any ViewGroup so that a bottom sheet's root works as well as the RecyclerView. Idling
     * binds pending items, and the 20000 pixel height lays every row out.
     */
    private fun rows(list: ViewGroup): List<View> {
        ShadowLooper.idleMainLooper()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The settings screen as the mobile menu's options menu opens it. */
    private fun settings(): SettingsActivity {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // clickMenuItem returns whether the item was handled; the screen is then built from the
        // intent the menu started.
        assertTrue(shadowOf(menu).clickMenuItem(R.id.action_settings))
        val intent = shadowOf(menu).nextStartedActivity
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    /**
     * first throws NoSuchElementException when no row contains the string.
     */
    private fun click(activity: SettingsActivity, title: Int) =
        rows(activity.findViewById<RecyclerView>(R.id.list)!!).first { activity.getString(title) in texts(it) }.performClick()

    /** A store app whose billing service the client can bind to. */
    private fun installStore() {
        // The store's component and its bind action are registered with the shadow package
        // manager, so an intent for that action resolves to a service.
        val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // addServiceIfNotPresent keeps a second call from adding the service twice.
        packages.addServiceIfNotPresent(store)
        packages.addIntentFilterForService(store, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
    }

    @Test
    fun theListShowsItsRowsUnderTheirHeaders() {
        val activity = settings()
        // Header rows count too: each row's first text, in list order, must match the list below.
        val titles = rows(activity.findViewById(R.id.list)!!).map { texts(it).first() }
        assertEquals(listOf(R.string.reglages, R.string.settings_notif, R.string.settings_reinitialisation,
            R.string.settings_app, R.string.settings_plus, R.string.settings_a_propos, R.string.faire_un_don,
            R.string.settings_vos_commentaires, R.string.settings_partager, R.string.noter, R.string.settings_explorer)
            .map { activity.getString(it) }, titles)
    }

    @Test
    fun resetConfirmedEmptiesTheDatabaseAndThePreferences() {
        val activity = settings()
        // Gives m.j.a.d.a_4 a value first, so the reset has something to clear.
        val prefs = m.j.a.d.a_4!!
        prefs.edit().putString("PREFS_VIDEO_CHANNEL", "france24").commit()
        // Cast to ParametreDao2 to reach its database for direct queries.
        val dao = activity.appRepository.database.getParametresDao() as app.config.ParametreDao2
        // Counts the rows of table_parametres directly, on the IO dispatcher, rather than through
        // the app's flows.
        val rows = { runBlocking(Dispatchers.IO) { dao.database.query("SELECT * FROM table_parametres", null).use { it.count } } }
        runBlocking(Dispatchers.IO) {
            // Two parameters of different types are inserted, so the reset must clear more than
            // one kind.
            InsertParametreCallable(dao, Parametre("tf1", "TF1", "", "CHAINE_FAVORIS", 1L)).call()
            InsertParametreCallable(dao, Parametre("m6", "M6", "", "CHAINE_RECENTS", 2L)).call()
        }
        // Assumes an empty table at the start, so exactly the two inserted rows are there.
        assertEquals(2, rows())
        click(activity, R.string.settings_reinitialisation)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The reset only runs once the dialog's positive button confirms it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The preferences must already be empty once the main looper is idle.
        assertTrue(prefs.all.isEmpty())
        // The table is polled for up to 5 s instead; the loop ends either way, and the assertion
        // after it decides.
        val deadline = System.currentTimeMillis() + 5000
        while (rows() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, rows())
    }

    @Test
    fun shareStartsASendIntentWithTheAppsText() {
        val activity = settings()
        click(activity, R.string.settings_partager)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // Only the end of the shared text is checked: it must close with the app's store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.example.tvapp"))
    }

    @Test
    fun aDonationStartsItsFlowAndTheUnpaidStoreGrantsNothing() {
        installStore()
        val activity = settings()
        // With the store registered, every donation has its skuDetails by the time setup returns.
        assertTrue(activity.donations.all { it.skuDetails != null })
        click(activity, R.string.faire_un_don)
        ShadowLooper.idleMainLooper()
        // The donation row opens exactly one m.i.b.d.BottomSheet, whose rows are the donations.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<m.i.b.d.BottomSheet>().single()
        rows(sheet.requireView() as ViewGroup).first { activity.getString(R.string.sku_cafe) in texts(it) }.performClick()
        ShadowLooper.idleMainLooper()
        val logs = ShadowLog.getLogsForTag("BillingClient").map { it.msg }
        // The client logs that it built a buy intent for the don_cafe sku, then that the store
        // answered code 3.
        assertTrue(logs.any { it.startsWith("Constructing buy intent for SkuDetails: ") && "don_cafe" in it })
        assertTrue("Unable to buy item, Error response code: 3" in logs)
        // After that answer no purchase screen was started and nothing was marked purchased or
        // acknowledged.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.donations.any { it.purchased })
        assertTrue((activity.billingClient as BillingClientImpl).acknowledged.isEmpty())
    }

    @Test
    fun aPurchaseIsAcknowledgedByItsToken() {
        installStore()
        val activity = settings()
        // Calls the purchase listener directly with m.c.a.a.t_2.m_3 as the result and one purchase
        // whose JSON holds only a purchaseToken, with an empty signature.
        activity.onPurchasesUpdated(m.c.a.a.t_2.m_3, listOf(Purchase("{\"purchaseToken\":\"paid-by-the-test\"}", "")))
        // The purchase is acknowledged by its token alone.
        assertEquals(listOf("paid-by-the-test"), (activity.billingClient as BillingClientImpl).acknowledged)
    }
}
