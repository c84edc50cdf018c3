/*
 * Reads the programme guide for two channel ids and a date through GuideLoader and checks how the
 * entries are joined to the live channels. setUp starts StandInSites and loads the defaults before
 * every test, because the loader needs both a response and the channel list. One date yields two
 * joined entries, and the other a failing response that yields an empty list.
 */
package app.guide

import app.guide.entity.GuideEntity
import app.testing.RemoteDefaults
import app.testing.StandInSites
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @Before
    fun setUp() {
        StandInSites.start()
        RemoteDefaults.load(RuntimeEnvironment.getApplication())
    }

    private fun guide(date: String) =
        GuideLoader.fetchGuide(GuideLoader.INSTANCE, "529,140", date, 0, 0, 12).map { it as GuideEntity }

    @Test
    fun scheduledEntriesAreJoinedToTheLiveChannelsByXmltvId() {
        val entries = guide("2026-12-15")
        assertEquals(listOf("france24" to "Le journal", "euronews" to "Euronews Sport"), entries.map { it.code to it.title })
        val first = entries[0]
        // Channel id, start, stop and icon come through unchanged. The second entry's missing
        // subtitle becomes an empty string, not null.
        assertEquals(listOf("C529.api.telerama.fr", "2026-12-15 20:00:00", "2026-12-15 20:30:00", "https://guidetv-cdn.telerama.fr/p/90112.jpg"),
            listOf(first.channelId, first.start, first.stop, first.icon))
        assertEquals("", entries[1].subTitle)
    }

    @Test
    fun failedServiceGivesNoEntries() {
        assertTrue(guide("2026-12-16").isEmpty())
    }
}
