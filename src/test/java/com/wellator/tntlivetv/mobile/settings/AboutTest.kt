/*
 * Checks the about, licences and feedback screens under Robolectric. Each RecyclerView is laid out
 * by hand, each row is read as its non-empty TextView texts, and the row whose texts contain a
 * given string is clicked. Clicks that start a screen are followed through the activity's next
 * started intent, which is built into the next screen. The terms row instead fills a bottom sheet,
 * and the feedback row builds a mail intent.
 */
package com.wellator.tntlivetv.mobile.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellator.tntlivetv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about, licences and feedback screens, each row through its list. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    /**
     * Collects texts depth-first, so they come in view order; views that are not TextViews and
     * empty texts are dropped. This is what lets first() and last() pick a row's title and its
     * licence.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    /** The rows of the list, laid out. */
    private fun rows(list: RecyclerView): List<View> {
        // Runs pending main-looper work so the adapter's items are bound before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // A fixed 1080 by 20000 pixel size is tall enough to lay out every row at once;
        // RecyclerView creates child views only for the area it lays out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rows(activity: Activity) = rows(activity.findViewById<RecyclerView>(R.id.list)!!)

    private fun click(activity: Activity, title: String): Intent? {
        // first throws NoSuchElementException if no row shows the title.
        rows(activity).first { title in texts(it) }.performClick()
        // Gives null when the click started no activity.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun licencesRowOpensTheLibrariesWithTheirLicences() {
        val about = Robolectric.setupActivity(AproposActivity::class.java)
        val intent = click(about, about.getString(R.string.bibilio))!!
        assertEquals(LicencesActivity::class.java.name, intent.component!!.className)

        val licences = Robolectric.buildActivity(LicencesActivity::class.java, intent).setup().get()
        val shown = rows(licences).map { texts(it) }
        // For each library, the first text is its name and the last is its licence.
        assertEquals("Apache Version 2.0", shown.first { it.first() == "Glide" }.last())
        assertEquals("MIT License", shown.first { it.first() == "jsoup" }.last())
        assertTrue(shown.any { it.first() == "AboutLibraries" })
    }

    @Test
    fun iconsRowOpensTheIconsCredits() {
        val about = Robolectric.setupActivity(AproposActivity::class.java)
        val intent = click(about, about.getString(R.string.icones))!!
        assertEquals(LicencesIconesActivity::class.java.name, intent.component!!.className)

        val icons = Robolectric.buildActivity(LicencesIconesActivity::class.java, intent).setup().get()
        // The rows' first texts must be these credits, in this order.
        assertEquals(listOf("Fluent UI System Icons", "Material Design Components", "Android Iconics"),
            rows(icons).map { texts(it).first() })
    }

    @Test
    fun termsRowShowsTheTermsText() {
        val about = Robolectric.setupActivity(AproposActivity::class.java)
        // The terms row starts no activity; it fills the screen's bottomSheet.
        rows(about).first { about.getString(R.string.title_terms) in texts(it) }.performClick()
        val content = about.bottomSheet!!.findViewById<RecyclerView>(R.id.library_list)!!
        val terms = about.resources.openRawResource(R.raw.cgu).reader().readText()
        // The sheet's first row must show the whole raw text as one TextView.
        assertEquals(listOf(terms), texts(rows(content).first()))
    }

    @Test
    fun feedbackRowWritesAMailWithItsSubject() {
        val feedback = Robolectric.setupActivity(CommentairesActivity::class.java)
        val title = feedback.getString(R.string.commentaires_plait)
        val intent = click(feedback, title)!!
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // The subject and the body are each passed through Uri.encode; the subject is the clicked
        // row's title after a fixed prefix.
        assertEquals("mailto:feedback@mail.example?subject=" + Uri.encode("Bendo TV - $title") +
            "&body=" + Uri.encode("Bonjour, "), intent.dataString)
    }
}
