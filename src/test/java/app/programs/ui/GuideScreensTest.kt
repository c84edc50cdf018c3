/*
 * Exercises the menu's programmes page, the sheet a row opens, and the programme and channel
 * screens, against guide responses the tests write as files under the test resources. guideFile
 * rebuilds the exact request path, signs it with UrlSigner and turns the query into a file name.
 * It also records the file's earlier bytes so restoreGuides can put them back afterwards. Times
 * are derived from the current clock so that programmes are on now or already over. waitFor idles
 * the main looper while the page loads in the background.
 */
package app.programs.ui

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.guide.UrlSigner
import app.guide.adapter.GuideAdapter
import app.guide.entity.ChannelEntity
import app.guide.entity.GuideEntity
import app.injection.ui.ProgramSheetFragment
import app.testing.StandInSites
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import com.wellator.tntlivetv.mobile.player.PlayerActivity
import com.wellator.tntlivetv.mobile.programs.ProgrammesActivity
import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_chaines_programs.rvTabLayout
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class GuideScreensTest {
    /** The stand-in guides this test writes or hides, with what they held before (null: none). */
    private val replaced = mutableMapOf<File, ByteArray?>()
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val today = LocalDate.now()
    /**
     * Kept as an ISO date string so it can be spliced directly into "yyyy-MM-dd HH:mm:ss" times.
     */
    private val yesterday = today.minusDays(1).toString()

    @Before
    fun start() = StandInSites.start()

    @After
    fun restoreGuides() = replaced.forEach { (file, before) -> if (before == null) file.delete() else file.writeBytes(before) }

    /** The stand-in guide of these channels for that day, as the app requests it; what it held is restored after the test. */
    private fun guideFile(channels: String, day: LocalDate, list: String = "grille?", perPage: Int = 5000): File {
        // list is the endpoint name ending in '?': grille by default, or maintenant for the on-now
        // request. perPage must match the page size that request uses.
        val path = "/v1/programmes/${list}appareil=android_tablette&date=$day&id_chaines=$channels&nb_par_page=$perPage&page=1"
        // The signature is computed over the path. The file name therefore only matches when
        // endpoint, channels, date and page size all equal what the app requests.
        val query = path.substringAfter('?') + "&api_cle=YOUR_API_KEY&api_signature=" + UrlSigner.sign(path)
        // Every character other than letters, digits, dot and dash becomes an underscore.
        // dropLast(1) removes the '?', so a default request lands in a file named "grille."
        // followed by the query.
        val file = File("src/test/resources/sites/api.telerama.fr/v1/programmes/" + list.dropLast(1) + "." + query.replace(Regex("[^A-Za-z0-9.-]"), "_"))
        // getOrPut keeps only the first snapshot. Writing the same file twice in a test still
        // restores what was there before the test.
        replaced.getOrPut(file) { if (file.isFile) file.readBytes() else null }
        return file
    }

    /** Writes that guide: (channel, title, start, stop) each. */
    private fun writeGuide(channels: String, day: LocalDate, vararg entries: List<Any>) = write(guideFile(channels, day), *entries)

    private fun write(file: File, vararg entries: List<Any>) {
        // Each entry is destructured into channel id, title, start and stop, and written as one
        // object in the donnees array with programme id 1.
        file.writeText(entries.joinToString(",", "{\"donnees\":[", "]}") { (channel, title, start, stop) ->
            "{\"id_chaine\":$channel,\"id_programme\":1,\"titre\":\"$title\",\"horaire\":{\"debut\":\"$start\",\"fin\":\"$stop\"}}"
        })
    }

    /** A programme on now: it started a minute ago (or at midnight) and ends today. */
    private val onNow = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).let { maxOf(it.minusMinutes(1), it.toLocalDate().atStartOfDay()) }.let { start ->
        listOf(start, minOf(start.plusMinutes(30), start.toLocalDate().atTime(23, 59, 59))).map { it.format(format) }
    }

    /** Today's guide of the app's channels: on now, tonight (yesterday evening's times) and a morning one. */
    private fun writeTodaysGuide(): String {
        // In onNow, maxOf keeps the start on today's date and minOf keeps the stop before
        // midnight. At 00:00 the start stays 00:00 instead of 23:59 the day before. At 23:50 the
        // stop is 23:59:59 instead of 00:19, so the programme stays in today's guide.
        val (start, stop) = onNow
        // Only the two entries spanning now appear in the now list. The page places yesterday's
        // evening entries under tonight and the morning one in neither list, as the first test's
        // assertions show.
        writeGuide("529,140", today,
            listOf(140, "Euronews Live", start, stop),
            listOf(140, "Euronews Soir", "$yesterday 21:00:00", "$yesterday 22:00:00"),
            listOf(529, "Le matin", "$yesterday 08:00:00", "$yesterday 09:00:00"),
            listOf(529, "Le journal", start, stop),
            listOf(529, "Le débat", "$yesterday 20:45:00", "$yesterday 21:45:00"))
        // Characters 11 to 15 of "yyyy-MM-dd HH:mm:ss" are HH:mm, the start time as the sheet and
        // the screen display it.
        return start.substring(11, 16)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    private fun programsPage(menu: MenuActivity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()): ProgramsFragment {
        menu.bottomNavigation.selectedItemId = R.id.menu_programmes
        ShadowLooper.idleMainLooper()
        // Waits until the menu's programs value is set before the page is read, so its adapters
        // already hold the loaded guide.
        waitFor { menu.programs.value != null }
        // The programmes page is found under the tag "f2".
        return menu.supportFragmentManager.findFragmentByTag("f2") as ProgramsFragment
    }

    private fun GuideAdapter.titles() = currentList.map { it.code to it.title }

    /** The page's list, laid out. */
    private fun laidOut(page: ProgramsFragment): RecyclerView {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvLists)!!
        // Sizing the list by hand gives it bound view holders. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    /** Taps the list's row at [position] and gives the sheet it opens. */
    private fun tapFirst(page: ProgramsFragment, tag: String, position: Int = 0): ProgramSheetFragment {
        laidOut(page).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The sheet is found by the tag it was shown under: "MomentInfo" for the now list and
        // "SoirInfo" for tonight's.
        return page.childFragmentManager.findFragmentByTag(tag) as ProgramSheetFragment
    }

    private fun startedBy(view: View, from: android.app.Activity): Intent {
        view.performClick()
        ShadowLooper.idleMainLooper()
        // Idling lets the click's work run. The shadow then gives the next activity started from
        // that activity.
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun nowAndTonightListEachChannelsProgrammeInChannelOrder() {
        writeTodaysGuide()
        val page = programsPage()
        // Rows follow channel order, 529 before 140, rather than the order the entries were
        // written in.
        assertEquals(listOf("france24" to "Le journal", "euronews" to "Euronews Live"), page.directAdapter.titles())
        page.tabLayout.getTabAt(1)!!.select()
        assertEquals(listOf("france24" to "Le débat", "euronews" to "Euronews Soir"), page.soirAdapter.titles())
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.rvLists)!!.visibility)
    }

    @Test
    fun noGuideDataLeavesTheEmptyState() {
        // With the file gone the request finds no guide data. The page still reports its data
        // ready, while the progress bar stays shown and the list stays hidden.
        guideFile("529,140", today).delete()
        val page = programsPage()
        assertTrue(page.dataReady)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.progressBar)!!.visibility)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.rvLists)!!.visibility)
    }

    @Test
    fun withNothingOnInTheGuideThePageAsksWhatIsOnNow() {
        // The full guide holds only a programme that is already over. The now list is then filled
        // from the separate maintenant request, which the second file answers with a page size of
        // 1000.
        writeGuide("529,140", today, listOf(529, "Le matin", "$yesterday 08:00:00", "$yesterday 09:00:00"))
        write(guideFile("529,140", today, "maintenant?", 1000), listOf(140, "Euronews Live", onNow[0], onNow[1]))
        val page = programsPage()
        waitFor { page.directAdapter.currentList.isNotEmpty() }
        assertEquals(listOf("euronews" to "Euronews Live"), page.directAdapter.titles())
    }

    @Test
    fun aProgrammeOpensItsSheetItsScreenAndPlaysItsChannel() {
        val start = writeTodaysGuide()
        val page = programsPage()
        val sheet = tapFirst(page, "MomentInfo")
        val sheetView = sheet.requireView()
        assertEquals(start, sheetView.findViewById<TextView>(R.id.heureDebut)!!.text.toString())
        // The sheet's play button starts the player with the programme's channel entity.
        val played = startedBy(sheetView.findViewById<View>(R.id.play)!!, page.requireActivity())
        assertEquals(PlayerActivity::class.java.name, played.component!!.className)
        assertEquals("France 24", played.getParcelableExtra<ChannelEntity>("VIDEO_CHANNEL")!!.name)

        // A second tap reopens the sheet, and its infos button starts the programme screen with
        // the guide entry under "GUIDE".
        val opened = startedBy(tapFirst(page, "MomentInfo").requireView().findViewById<View>(R.id.infos)!!, page.requireActivity())
        assertEquals("Le journal", opened.getParcelableExtra<GuideEntity>("GUIDE")!!.title)
        val screen = Robolectric.buildActivity(ProgrammesActivity::class.java, opened).setup().get()
        assertEquals(start, screen.findViewById<TextView>(R.id.heureDebut)!!.text.toString())
        assertEquals("Le journal", screen.findViewById<TextView>(R.id.titre)!!.text.toString())
        val fromScreen = startedBy(screen.findViewById<View>(R.id.play)!!, screen)
        assertEquals("france24", fromScreen.getParcelableExtra<ChannelEntity>("VIDEO_CHANNEL")!!.code)

        // A two-hour film seventy minutes in: the bar spans the whole film, not its minutes past the hour
        val now = LocalDateTime.now()
        // Only start and stop are replaced. The screen is rebuilt from a copy of the opened intent
        // carrying the changed entry, so everything else stays the same.
        val film = opened.getParcelableExtra<GuideEntity>("GUIDE")!!.copy(start = now.minusSeconds(70 * 60 + 30).format(format), stop = now.plusSeconds(50 * 60 + 30).format(format))
        val bar = Robolectric.buildActivity(ProgrammesActivity::class.java, Intent(opened).putExtra("GUIDE", film)).setup().get().findViewById<ProgressBar>(R.id.progress)!!
        assertEquals(120 to 70, bar.max to bar.progress)
    }

    @Test
    fun theChannelScreenListsTheChosenDayAndSearchNarrowsByTitle() {
        writeTodaysGuide()
        // This single-channel guide holds three entries in the order the channel screen must keep.
        // Two of the titles contain "journal" in some letter case.
        writeGuide("529", today, listOf(529, "Le journal", "$today 20:00:00", "$today 20:30:00"),
            listOf(529, "Journal de la nuit", "$today 23:00:00", "$today 23:30:00"), listOf(529, "Le débat", "$today 21:00:00", "$today 22:00:00"))
        writeGuide("529", today.plusDays(1), listOf(529, "Demain matin", "${today.plusDays(1)} 07:00:00", "${today.plusDays(1)} 08:00:00"))
        val page = programsPage()
        page.tabLayout.getTabAt(1)!!.select()
        val opened = startedBy(tapFirst(page, "SoirInfo").requireView().findViewById<View>(R.id.infos)!!, page.requireActivity())
        assertEquals(ProgramsChainesActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(ProgramsChainesActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvPrograms)!!
        fun titles() = (list.adapter as GuideAdapter).currentList.map { it.title }
        waitFor { titles().isNotEmpty() }
        assertEquals(listOf("Le journal", "Journal de la nuit", "Le débat"), titles())
        // The query is in upper case while the titles are not. The two journal entries can only
        // remain if the filter ignores case.
        screen.onQueryTextChange("JOURNAL")
        waitFor { titles().size == 2 }
        assertEquals(listOf("Le journal", "Journal de la nuit"), titles())

        // The second day tab asks for the next day's guide written above, so the list is replaced
        // by its single entry.
        screen.rvTabLayout.tabLayout!!.getTabAt(1)!!.select()
        waitFor { titles() == listOf("Demain matin") }
    }

    @Test
    fun aRowTappedAfterAProgrammeWasAddedAboveItOpensItsOwnProgramme() {
        writeTodaysGuide()
        val page = programsPage()
        val shown = page.directAdapter.currentList
        val list = laidOut(page)
        val euronews = list.findViewHolderForAdapterPosition(1)!!
        // A programme comes first in the new list: the rows shown move down without a new bind
        var committed = false
        // The new entry has its own id and channel id, so the diff treats it as an insert at
        // position 0 rather than a change. The callback marks when the list is committed.
        page.directAdapter.submitList(listOf(shown[0].copy(id = "2", channelId = "9", title = "Nouveau")) + shown) { committed = true }
        waitFor { committed }
        laidOut(page)
        // The held view holder is moved, not rebound, and now reads position 2. Tapping it must
        // still open its own programme, as the sheet's title check shows.
        assertEquals(2, euronews.adapterPosition)
        euronews.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Euronews Live", (page.childFragmentManager.findFragmentByTag("MomentInfo") as ProgramSheetFragment).program.title)
    }

    @Test
    fun aProgrammeOnForOverAnHourShowsAllItsMinutesInItsRowAndSheet() {
        // 70 minutes into a 90-minute programme
        val start = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).minusMinutes(70)
        writeGuide("529,140", today, listOf(529, "Le film", start.format(format), start.plusMinutes(90).format(format)))
        val page = programsPage()
        val row = laidOut(page).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ProgressBar>(R.id.progress)!!
        val sheet = tapFirst(page, "MomentInfo").requireView().findViewById<ProgressBar>(R.id.progress)!!
        for (bar in listOf(row, sheet)) {
            // Each range allows one minute of slack, because the clock can cross a minute boundary
            // while the test runs.
            assertTrue("${bar.progress} of ${bar.max}", bar.progress in 70..71 && bar.max in 89..90)
        }
    }

    @Test
    fun anOpenSheetIsShownAgainWhenTheScreenIsRecreated() {
        writeTodaysGuide()
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup()
        tapFirst(programsPage(menu.get()), "MomentInfo")
        // Recreating the activity rebuilds its fragments. The sheet must come back under the same
        // tag with the same programme and display mode.
        menu.recreate()
        ShadowLooper.idleMainLooper()
        val page = menu.get().supportFragmentManager.findFragmentByTag("f2") as ProgramsFragment
        val sheet = page.childFragmentManager.findFragmentByTag("MomentInfo") as ProgramSheetFragment
        assertEquals("Le journal", sheet.program.title)
        assertEquals(1, sheet.displayMode)
    }
}
