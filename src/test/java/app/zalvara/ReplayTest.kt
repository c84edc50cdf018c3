/*
 * Walks each replay channel through the source dispatchers. Every network read is answered by the
 * local sites, and remote config is given the app's defaults. setUp loads those defaults before it
 * asks RemoteContentSource for the replay channels. walk goes from a channel to its categories,
 * picks one by label, and takes the first programme, that programme's videos and the first video's
 * replay URL, so each test checks what every stage read.
 */
package app.zalvara

import app.brightcove.StreamExtractor
import app.brightcove.UserAgents
import app.config.RemoteContentSource
import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.main.core.channels.ChannelUtils
import app.options.Category
import app.source.ProgramSource
import app.testing.RemoteDefaults
import app.testing.StandInSites
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each source family through the dispatchers: categories, programmes, videos, then a video's stream. */
@RunWith(RobolectricTestRunner::class)
class ReplayTest {
    /**
     * Filled in setUp. A duplicate code keeps the last channel, and getValue throws for a code the
     * list lacks.
     */
    private lateinit var channels: Map<String, ChannelEntity>

    /**
     * Holds every stage of one walk so that a test can assert on any of them.
     */
    private class Walk(val categories: List<Category>, val programs: List<Program>, val videos: List<Program>, val replay: Program)

    @Before
    fun setUp() {
        StandInSites.start()
        RemoteDefaults.load(RuntimeEnvironment.getApplication())
        channels = RemoteContentSource.INSTANCE.loadReplayChannels(0).associateBy { it.code }
    }

    /** The replay channel's categories, the programmes of the one labelled [label], the first one's videos, the first video's stream. */
    private fun walk(code: String, label: String): Walk {
        val channel = channels.getValue(code)
        val categories = ChannelUtils.getCategory(channel)
        // first throws when no category has the label or a list is empty, so a walk fails at the
        // first stage that found nothing.
        val programs = UserAgents.getCategoryProgram(channel, categories.first { it.label == label })
        val videos = UserAgents.getVideos(programs.first())
        return Walk(categories, programs, videos, UserAgents.getReplayUrl(videos.first()))
    }

    @Test
    fun luxeVideoPlaysFromItsVimeoPlayer() {
        val w = walk("luxe", "VOYAGES")
        assertEquals(12, w.categories.size)
        assertEquals("Venise en hiver", w.programs.single().name)
        assertEquals("https://luxe.tv/img/venise.jpg", w.programs.single().cover)
        assertEquals("482215093", w.videos.single().id)
        // The stream URL carries the same id as the listed video.
        assertEquals("https://vod-adaptive.akamaized.net/482215093/master.m3u8", w.replay.liveUrl)
    }

    @Test
    fun nrjEpisodePlaysTheMp4OfItsPage() {
        val w = walk("nrj12", "Séries")
        assertEquals("/nrj12/replay/serie", w.categories.first().id)
        assertEquals("https://www.nrj-play.fr/nrj12/replay/les-anges", w.programs.single().url)
        assertEquals("https://www.nrj-play.fr/img/les-anges.jpg", w.programs.single().cover)
        assertEquals("Les Anges - Episode 12", w.videos.single().name)
        assertEquals("https://media.nrj.fr/replay/les-anges-12.mp4", w.replay.liveUrl)
    }

    @Test
    fun lumniVideoPageGivesItsTokenizedStream() {
        val w = walk("lumni", "Primaire")
        assertEquals(listOf("Primaire", "Collège", "Lycée"), w.categories.map { it.label })
        assertEquals("https://www.lumni.fr/programme/les-fondamentaux", w.programs.single().url)
        assertEquals("Les fractions", w.videos.single().name)
        assertEquals("https://simulcast-b.ftven.fr/token/hls/index.m3u8?hdnea=exp=1765900000", w.replay.liveUrl)
    }

    @Test
    fun lumniCardsAndTilesWithoutAnImageAreListed() {
        val lumni = channels.getValue("lumni")
        val programs = UserAgents.getCategoryProgram(lumni, ChannelUtils.getCategory(lumni).first { it.label == "Lycée" })
        // Entries without an image are still listed, with an empty cover.
        assertEquals(listOf("Les sciences" to ""), programs.map { it.name to it.cover })
        assertEquals(listOf("Le système solaire" to ""), UserAgents.getVideos(programs.single()).map { it.name to it.cover })
    }

    @Test
    fun lequipeVideoPlaysFromDailymotion() {
        val w = walk("lequipe", "Par date")
        assertEquals("Aujourd'hui", w.programs.single().name)
        val video = w.videos.single()
        assertEquals(listOf("x8gk2pq", "dailymotion", "Football"), listOf(video.slug, video.liveType, video.category))
        assertEquals("https://proxy-07.dailymotion.com/sec(Zk3)/video/x8gk2pq-480.mp4", w.replay.liveUrl)
        // A resolution the playlist lists gives its own stream
        assertEquals("https://proxy-07.dailymotion.com/sec(Zk3)/video/x8gk2pq-720.mp4", StreamExtractor.getDailymotionStream(video.slug, "720")?.url)
    }

    @Test
    fun gulliEpisodeComesWithItsStream() {
        val w = walk("gulli", "Dessins animés")
        assertEquals("PRG_1453", w.programs.single().slug)
        assertEquals("Oggy - La grande vadrouille", w.videos.single().name)
        // Season and episode come back as Long values, 7 and 12.
        assertEquals(listOf(7L, 12L), listOf(w.videos.single().season, w.videos.single().episode))
        assertEquals("https://gulli-replay.akamaized.net/VOD68912/master.m3u8", w.replay.liveUrl)
    }

    @Test
    fun zalvaraTaxonomyVideosPlayFromDailymotion() {
        val w = walk("zalvara", "Video central tag")
        // This category's programme is identified only by its slug.
        assertEquals(listOf("42"), w.programs.map { it.slug })
        val video = w.videos.single()
        assertEquals(listOf("Le résumé de la 17e journée", "dailymotion", "k3Hd8sQ"), listOf(video.name, video.liveType, video.id))
        assertEquals("https://proxy-07.dailymotion.com/sec(Zk3)/video/x8gk2pq-480.mp4", w.replay.liveUrl)
    }

    @Test
    fun tf1ReplayIsProtectedAndAMissingStreamLeavesNoUrl() {
        val w = walk("tf1", "Séries & Fictions")
        assertEquals(4, w.categories.size)
        // A channel built from its code alone gets three categories, so getCategory needs no
        // loaded channel data for it.
        assertEquals(3, ChannelUtils.getCategory(ChannelEntity(code = "tmc")).size)
        val program = w.programs.single()
        assertEquals(listOf("https://photos.tf1.fr/640/grey.jpg", "https://photos.tf1.fr/640/grey-bg.jpg"), listOf(program.cover, program.portrait))
        val video = w.videos.single()
        assertEquals(listOf("https://photos.tf1.fr/320/ep1.webp", "https://photos.tf1.fr/1280/ep1.webp", "43min"), listOf(video.cover, video.portrait, video.time))
        assertEquals(listOf("https://vod-das.tf1.fr/13b4c7e2/manifest.mpd", "widevine"), listOf(w.replay.liveUrl, w.replay.drmScheme))
        // A video id that has no stream on the sites gives an empty liveUrl, not an exception.
        assertEquals("", UserAgents.getReplayUrl(Program(id = "gone", chaineCode = "tf1")).liveUrl)
    }

    @Test
    fun tf1ProgrammeWithOneImageOfEachKindShowsThem() {
        val tf1 = channels.getValue("tf1")
        val programs = UserAgents.getCategoryProgram(tf1, ChannelUtils.getCategory(tf1).first { it.label == "Divertissements" })
        // The programme's one cover and one background image land in cover and portrait.
        assertEquals(listOf(listOf("Koh-Lanta", "https://photos.tf1.fr/640/koh.jpg", "https://photos.tf1.fr/640/koh-bg.jpg")),
            programs.map { listOf(it.name, it.cover, it.portrait) })
    }

    @Test
    fun franceTvVideoIsFoundByItsDiffusionId() {
        val w = walk("france-2", "Séries & fictions")
        val program = w.programs.single()
        // The programme url is a path relative to the site, while the video's url holds the id
        // that the replay lookup uses.
        assertEquals(listOf("france-2/un-si-grand-soleil", "http://api-front.yatta.francetv.fr/image/usgs-800.jpg"), listOf(program.url, program.cover))
        val video = w.videos.single()
        assertEquals(listOf("5f6a1c90-7b1e-4a1d-9a33-0c2d7e1b2a01", "https://api-mobile.yatta.francetv.fr/image/1021-800.jpg"), listOf(video.url, video.cover))
        assertEquals("https://simulcast-b.ftven.fr/token/hls/index.m3u8?hdnea=exp=1765900000", w.replay.liveUrl)
    }

    @Test
    fun bx1ShowsComeWithoutCategories() {
        val bx1 = channels.getValue("bx1")
        // With no categories, the programmes are read from
        // ProgramSource.getCategoryProgram(channel) alone, so walk cannot be used.
        assertTrue(ChannelUtils.getCategory(bx1).isEmpty())
        assertEquals(listOf("le-journal" to "Le Journal", "toudi" to "Toudi"), ProgramSource.getCategoryProgram(bx1).map { it.id to it.name })
    }
}
