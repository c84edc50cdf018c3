package app.brightcove

import app.guide.entity.ChannelEntity
import app.live.source.channel.ChannelUrlResolver
import app.media.sources.DailymotionResolver
import app.media.sources.YoutubeResolver
import app.options.PlaybackSource
import app.scrape.cntv.CntvSource
import app.scrape.realmadrid.RealMadridSource
import app.zalvara.api.FranceTvClient
import app.zalvara.api.GulliRepository
import app.zalvara.api.Tf1Api
import channel.live.ChannelLiveUrlKt
import kotlin.random.Random

/**
 * Picks the user agent the sources send, and the source that serves a channel or a programme.
 */
object UserAgents {
    private val userAgents = listOf(
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Safari/537.36",
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.1 Safari/605.1.15",
        "Mozilla/5.0 (X11; Linux x86_64; rv:95.0) Gecko/20100101 Firefox/95.0")

    /** What the resolvers answer when there is no stream to play. */
    private val noStream = listOf("NON_DISPO", "NO_LIVE", "NO_INTERNET")

    /** A user agent drawn at random for each request. */
    val randomUa: String
        get() = userAgents[Random.nextInt(userAgents.size)]

    /**
     * The channel with the stream to play as its url ("" when there is none): a url that is
     * already a stream is kept, else the resolver that serves the channel's code gives it. Exact
     * codes (the lists below, the YouTube and Dailymotion maps) come before the families matched
     * by a part of the code; the token of a Real Madrid channel is the language of its stream.
     */
    fun getLiveUrl(canal: ChannelEntity): ChannelEntity {
        if (canal.url.startsWith("http")) return canal
        val code = canal.code
        var drm: PlaybackSource? = null
        val url: String? = when {
            code in listOf("rts1", "rts2", "sentv", "telecongo", "tele_maroc") -> ChannelUrlResolver.resolveUrl(canal)
            code in listOf("pbskids", "abcnews", "cbsnews", "tbd") -> ChannelLiveUrlKt.liveStreamUrl(canal)
            code in listOf("tf1", "tmc", "tfx", "tf1-series-films", "lci") -> Tf1Api.getMYTF1LiveUrl(code)?.also { drm = it }?.url
            code == "gulli" -> GulliRepository.getGulliLiveUrl()
            code == "idf1" -> DacastUrlResolver.getLiveUrl()
            code == "antennereunion" -> ReunionLiveSource.INSTANCE.liveUrl
            code == "equidia-racing-mag" -> LiveSource.getLiveMagUrl()
            YoutubeResolver.getChannelId(code) != code -> YoutubeResolver.getLiveVideoId(code)
            YoutubeResolver.getVideoId(code) != code -> YoutubeResolver.getHlsManifestUrl(code)
            DailymotionResolver.getDailymotionId(code) != code -> DailymotionResolver.getStreamUrl(code)
            code.contains("france24") -> France24Client.getLive(canal)
            code.contains("euronews") -> EuronewsSource.getLive(canal)
            code.contains("tv5monde") || code.contains("tivi5monde") -> Tv5MondeUrlResolver.getLiveUrl(canal)
            code.contains("rmcdecouverte") || code.contains("rmcstory") -> RmcLiveSource.INSTANCE.getRMCLiveUrl(canal)
            code.startsWith("equidia") -> LiveSource.getLiveUrl(canal)
            code.startsWith("france-") || code == "spectacles-et-culture" -> FranceTvClient.getFranceTVLiveUrl(canal)
            code.startsWith("cctv") -> CntvSource.getLiveUrl(code)
            code.contains("realmadrid") -> RealMadridSource.`getStreamUrl$default`(RealMadridSource.INSTANCE, canal.token, if (canal.token == "") 1 else 0)?.url
            else -> ""
        }
        val stream = if (url == null || url in noStream) "" else url
        return canal.copy(url = stream, drmScheme = drm?.drmScheme ?: canal.drmScheme,
            drmLicenseUri = drm?.drmLicenseUri ?: canal.drmLicenseUri)
    }
}
