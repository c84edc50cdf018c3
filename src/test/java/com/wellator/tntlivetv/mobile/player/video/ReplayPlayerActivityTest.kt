/*
 * Opens the replay player under Robolectric with a video and a list of two, and checks several
 * things. These are the resolved stream and the history, the error panel when there is no stream,
 * switching episode, and which ad loader AdsLoaderProvider hands back. The first test video has
 * only a slug and must be resolved through StandInSites; the second carries its own url.
 * PlayerTesting.open returns once a player exists or the error panel shows.
 */
package com.wellator.tntlivetv.mobile.player.video

import android.net.Uri
import android.view.View
import app.guide.adapter.ListVideos
import app.guide.entity.Program
import app.player.ui.replay.AdsLoaderProvider
import app.testing.StandInSites
import com.google.android.exoplayer2.MediaItem
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.player.PlayerTesting
import com.wellator.tntlivetv.mobile.player.PlayerTesting.played
import com.wellator.tntlivetv.mobile.player.PlayerTesting.until
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The replay player opened on a video, its stream resolved through the stand-in sites. */
@RunWith(RobolectricTestRunner::class)
class ReplayPlayerActivityTest {
    /** A Dailymotion video of the stand-in, and a Gulli episode that comes with its stream. */
    private val dailymotion = Program(slug = "x8gk2pq", name = "Le résumé", chaineCode = "lequipe", liveType = "dailymotion", episode = 1)
    /**
     * This episode carries its url, so choosing it needs no resolving, and what is played can be
     * compared with that url directly.
     */
    private val gulli = Program(id = "VOD68912", name = "Oggy", chaineCode = "gulli", episode = 2,
        url = "https://gulli-replay.akamaized.net/VOD68912/master.m3u8")

    @Before
    fun setUp() = StandInSites.start()

    /**
     * Every open passes the same two-item ListVideos, so the episode list always has the slug-only
     * video at position 0 and the url-carrying one at position 1.
     */
    private fun open(video: Program) = PlayerTesting.open(ReplayPlayerActivity::class.java,
        { putExtra("VIDEO_REPLAY", video).putExtra("LIST_VIDEO", ListVideos(video, listOf(dailymotion, gulli))) }) { it.player != null }

    @Test
    fun aVideoPlaysItsResolvedStreamGoesToTheHistoryAndOneWithoutStreamShowsTheError() {
        val player = open(dailymotion)
        assertEquals("https://proxy-07.dailymotion.com/sec(Zk3)/video/x8gk2pq-480.mp4", played(player))
        // Polled, because the history may not be written yet when open returns.
        until { runBlocking { player.appRepository.videoRecents.first() }.isNotEmpty() }
        // The single history entry keeps the slug as id and the channel code as name.
        assertEquals("x8gk2pq" to "lequipe", runBlocking { player.appRepository.videoRecents.first() }.map { it.id to it.name }.single())

        // A Program with only a name has nothing to play, so open ends on the error panel.
        val none = open(Program(name = "Sans flux"))
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.playerErreur)!!.visibility)
    }

    @Test
    fun choosingAnEpisodePlaysIt() {
        val player = open(dailymotion)
        player.findViewById<View>(R.id.replay_episodes)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Position 1 is the second video of the list passed in.
        player.episodesList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { played(player) == gulli.url }
        // Switching episode also updates the title view.
        assertEquals("Oggy", player.findViewById<android.widget.TextView>(R.id.replay_titre)!!.text.toString())
    }

    @Test
    fun anAdTagGetsALoaderForASingleVideoAndNoneForAPlaylistOfSeveral() {
        val tag = Uri.parse("https://ads.example/vast.xml")
        val none = open(Program(name = "Sans flux"))
        // The screen that opened on the error panel has no playlist.
        assertNull(none.playlist)
        // Even with no playlist the provider still gives a loader.
        assertNotNull(AdsLoaderProvider(none).invoke(tag))

        val player = open(dailymotion)
        val loader = AdsLoaderProvider(player).invoke(tag)
        // For a single video the provider returns the loader it stored in adsLoader.
        assertSame(player.adsLoader, loader)
        assertNotNull(loader)

        // Adding a second media item turns the playlist into several videos; the provider then
        // gives null and also clears adsLoader.
        player.playlist = player.playlist!! + MediaItem.fromUri(gulli.url)
        assertNull(AdsLoaderProvider(player).invoke(tag))
        assertNull(player.adsLoader)
    }
}
