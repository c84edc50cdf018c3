/*
 * Opens the live player under Robolectric on channels loaded from StandInSites and checks what it
 * plays and what it stores. The tests cover the resolved stream with the recents history, the
 * error panel for a channel without a stream, switching channel from the side list, the favourite
 * toggle and the playback speed. Each test opens the activity through PlayerTesting.open, which
 * returns once a player exists or the error panel shows, and reads the played uri with
 * PlayerTesting.played. Repository flows are read with runBlocking and first, which takes their
 * current value.
 */
package com.wellator.tntlivetv.mobile.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.RemoteContentSource
import app.guide.entity.ChannelEntity
import app.testing.StandInSites
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.player.PlayerTesting.played
import com.wellator.tntlivetv.mobile.player.PlayerTesting.until
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The live player opened on a channel of the defaults, its stream resolved through the stand-in sites. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private lateinit var channels: List<ChannelEntity>

    @Before
    fun setUp() {
        StandInSites.start()
        // Loaded after the sites start; the list's size is later compared with the player's
        // channel list.
        channels = RemoteContentSource.INSTANCE.loadLiveChannels()
    }

    /**
     * first throws NoSuchElementException when the loaded list lacks the code.
     */
    private fun channel(code: String) = channels.first { it.code == code }

    /**
     * The activity counts as ready once its player field is no longer null.
     */
    private fun open(channel: ChannelEntity) =
        PlayerTesting.open(PlayerActivity::class.java, { putExtra("VIDEO_CHANNEL", channel) }) { it.player != null }

    @Test
    fun aChannelPlaysItsResolvedStreamAndOneWithoutStreamShowsTheError() {
        val player = open(channel("france24"))
        assertEquals("https://static.france24.com/live/F24_FR_LO_HLS/live_android.m3u8", played(player))
        val history = runBlocking { player.appRepository.chaineRecents.first() }
        // The history holds exactly the opened channel, stored with its code as id.
        assertEquals(listOf("france24"), history.map { it.id })

        // This channel is built in the test rather than taken from the loaded list; open returns
        // once the error panel shows instead of a player.
        val none = open(ChannelEntity(code = "arte", name = "Arte"))
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.playerErreur)!!.visibility)
        assertNull(none.player)
    }

    @Test
    fun choosingAnotherChannelInTheListSwitchesToItAndSavesIt() {
        val player = open(channel("france24"))
        val list = player.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits until the channel list is visible and holds every loaded channel.
        until { list.visibility == View.VISIBLE && player.chaineAdapter.itemCount == channels.size }
        // indexOfFirst gives -1 if the code is absent, and the view holder lookup below would then
        // fail.
        val position = player.chaineAdapter.currentList.indexOfFirst { it.code == "euronews" }
        player.findViewById<View>(R.id.live_chaines)!!.performClick()
        // Scrolling first makes sure the row is laid out, because findViewHolderForAdapterPosition
        // gives null for rows that are not.
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        until { played(player) == "https://euronews-fr.akamaized.net/hls/live/fr/index.m3u8" }
        // The chosen channel's code must be written under "PREFS_VIDEO_CHANNEL" in m.j.a.d.a_4.
        assertEquals("euronews", m.j.a.d.a_4!!.getString("PREFS_VIDEO_CHANNEL", null))
    }

    @Test
    fun theFavouriteButtonStoresTheChannelAndASecondPressRemovesIt() {
        val player = open(channel("france24"))
        // Favourites are read as id and name pairs, so both the channel code and its display name
        // are checked.
        val favourites = { runBlocking { player.appRepository.chaineFavoris.first() }.map { it.id to it.name } }
        val button = player.findViewById<View>(R.id.live_favoris)!!
        button.performClick()
        until { favourites() == listOf("france24" to "France 24") }
        // After the first press the activity's own flag agrees with the store.
        assertTrue(player.isFavorite)
        button.performClick()
        until { favourites().isEmpty() }
    }

    @Test
    fun choosingASpeedSetsItOnThePlayer() {
        val player = open(channel("france24"))
        player.findViewById<View>(R.id.live_vitesse)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Picks the row at the position of 150 in speedValues; the assertion expects this choice
        // to set a speed of 1.5 on the player.
        player.rvVitesse.findViewHolderForAdapterPosition(player.speedValues.indexOf(150))!!.itemView.performClick()
        assertEquals(1.5f, player.player.playbackParameters.speed)
    }
}
