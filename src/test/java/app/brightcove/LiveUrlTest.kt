/*
 * Checks that UserAgents.getLiveUrl turns each channel from the remote-config defaults into the
 * expected stream. setUp starts StandInSites, loads the defaults and reads the live channels, so
 * every test resolves against the same list. live looks a channel up by code; first throws
 * NoSuchElementException when no channel has that code. Each test compares the url of the returned
 * channel, and for the DRM case its scheme and licence address too.
 */
package app.brightcove

import app.config.RemoteContentSource
import app.guide.entity.ChannelEntity
import app.testing.RemoteDefaults
import app.testing.StandInSites
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each live source through UserAgents.getLiveUrl, with the channels of the remote config defaults. */
@RunWith(RobolectricTestRunner::class)
class LiveUrlTest {
    /**
     * Filled by setUp before each test; reading it before then throws.
     */
    private lateinit var channels: List<ChannelEntity>

    @Before
    fun setUp() {
        StandInSites.start()
        RemoteDefaults.load(RuntimeEnvironment.getApplication())
        channels = RemoteContentSource.INSTANCE.loadLiveChannels()
    }

    private fun live(code: String) = UserAgents.getLiveUrl(channels.first { it.code == code })

    @Test
    fun france24GivesTheAndroidHlsOfItsLanguage() =
        assertEquals("https://static.france24.com/live/F24_FR_LO_HLS/live_android.m3u8", live("france24").url)

    @Test
    fun euronewsGivesThePrimaryOfItsLiveApi() =
        assertEquals("https://euronews-fr.akamaized.net/hls/live/fr/index.m3u8", live("euronews").url)

    @Test
    fun tv5MondeGivesTheFirstFileOfTheBroadcastData() =
        assertEquals("https://tv5infohls-i.akamaihd.net/hls/live/631613/tv5infohls/index.m3u8", live("tv5mondeinfo").url)

    @Test
    fun rmcGivesTheBrightcoveHlsSource() {
        assertEquals("https://manifest.prod.boltdns.net/live/rmcdecouverte/master.m3u8", live("rmcdecouverte").url)
        // The policy key sent with the playback request keeps its case
        assertEquals("BCpkADawqM1RmcLive", StreamExtractor.getBrightcovePolicyKey("876450610001", "HkW3yqMBl"))
    }

    @Test
    fun reunionGivesTheFileOfThePlayer() =
        assertEquals("http://live.antennereunion.fr/hls/antenne/playlist.m3u8", live("antennereunion").url)

    @Test
    fun idf1GivesTheDacastHls() =
        assertEquals("https://dcunilive30-lh.akamaihd.net/i/dclive_1@739618/master.m3u8", live("idf1").url)

    @Test
    fun equidiaGivesTheHlsOfItsPlayerPage() =
        assertEquals("https://equidia-live.hexaglobe.net/racingmag/index.m3u8", live("equidia-racing-mag").url)

    @Test
    fun franceTvGivesTheTokenisedUrl() = assertEquals(
        "https://simulcast-p.ftven.fr/simulcast/France_2/hls_v1/index.m3u8?hdnea=exp=1700000000~hmac=0a1b2c", live("france-2").url)

    @Test
    fun tf1GivesTheDeliveryUrlWithItsLicence() {
        val channel = live("tf1")
        assertEquals("https://tf1-live.tf1.fr/out/v1/tf1/index.mpd", channel.url)
        assertEquals("widevine", channel.drmScheme)
        // substringBefore returns the whole value when it has no '|', so only the part before a
        // '|' is compared and anything after it is left unchecked.
        assertEquals("https://drm-wide.tf1.fr/proxy?id=L_TF1", channel.drmLicenseUri.substringBefore('|'))
    }

    @Test
    fun gulliGivesTheUrlOfItsPlayerFrame() =
        assertEquals("https://gulli-live.akamaized.net/hls/live/gulli/master.m3u8", live("gulli").url)

    @Test
    fun teleCongoGivesTheStreamWithItsToken() = assertEquals(
        "https://cdnamd-hls-globecast.akamaized.net/live/ramdisk/congo_tv/hls_video_token/index.m3u8?hdnts=exp=1700000000~acl=/*~hmac=0a1b2c",
        live("telecongo").url)

    @Test
    fun pbsKidsGivesTheLivestreamUnescaped() =
        assertEquals("https://livestream.pbskids.org/out/v1/kids/est.m3u8", live("pbskids").url)

    @Test
    fun cntvGivesTheSecondHls() =
        assertEquals("http://cctvalih5ca.v.myalicdn.com/live/cctv4_2/index.m3u8", live("cctv4").url)

    @Test
    fun realMadridGivesTheStreamInTheLanguageOfTheToken() =
        assertEquals("https://rmtv.akamaized.net/hls/live/2043153/rmtv-web/master.m3u8?cp=en", live("realmadrid").url)

    @Test
    fun youtubeGivesTheHlsManifestOfTheVideo() = assertEquals(
        "https://manifest.googlevideo.com/api/manifest/hls_variant/id/wQ7jV6A7q2k.1/file/index.m3u8", live("rfi").url)

    @Test
    fun youtubeChannelGoesPastALiveEntryWithoutManifest() = assertEquals(
        "https://manifest.googlevideo.com/api/manifest/hls_variant/id/wQ7jV6A7q2k.1/file/index.m3u8",
        UserAgents.getLiveUrl(ChannelEntity(code = "bloomberg")).url)

    @Test
    fun dailymotionGivesTheStreamOfTheMasterPlaylist() = assertEquals(
        "https://live-publicsenat.dailymotion.com/sec(abc)/dm/3/xkxbzc/s/live-720.m3u8", live("publicsenat").url)

    @Test
    fun aStreamIsKeptAndNoStreamGivesAnEmptyUrl() {
        // copy changes only the url, so an equal result shows that a channel which already has a
        // stream comes back unchanged.
        val stream = channels.first().copy(url = "https://example.org/live.m3u8")
        assertEquals(stream, UserAgents.getLiveUrl(stream))
        // A YouTube channel page with nothing live, a site whose host is unknown, a code no source serves
        assertEquals("", UserAgents.getLiveUrl(ChannelEntity(code = "sky_news")).url)
        assertEquals("", UserAgents.getLiveUrl(ChannelEntity(code = "rts1")).url)
        assertEquals("", UserAgents.getLiveUrl(ChannelEntity(code = "unknown")).url)
    }
}
