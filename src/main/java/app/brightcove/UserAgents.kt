/*
 * Dispatches stream and catalogue lookups. Each function matches a channel code, category source
 * or live type against fixed strings and code sets, calls the matching source, and returns that
 * source's list or a copy of the input with its stream fields filled. The order of the when
 * branches decides which source wins when several could match. getLiveUrl turns every failure into
 * an empty url, while getReplayUrl returns its input unchanged on failure. randomUa stands apart,
 * picking one of three fixed desktop browser strings on each read.
 */
package app.brightcove

import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.live.source.channel.ChannelUrlResolver
import app.main.core.channels.ChannelUtils
import app.media.sources.DailymotionResolver
import app.media.sources.YoutubeResolver
import app.options.Category
import app.options.PlaybackSource
import app.scrape.cntv.CntvSource
import app.scrape.realmadrid.RealMadridSource
import app.zalvara.api.Equipe21Source
import app.zalvara.api.FranceTvClient
import app.zalvara.api.GulliRepository
import app.zalvara.api.LumniSource
import app.zalvara.api.LuxeSource
import app.zalvara.api.NrjScraper
import app.zalvara.api.Tf1Api
import app.zalvara.api.ZalvaRaApi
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
        // Any url starting with http, https included, counts as a ready stream, and the same
        // object is returned without copying.
        if (canal.url.startsWith("http")) return canal
        val code = canal.code
        // Only the TF1 branch sets this, through also, so every other source keeps the channel's
        // own DRM fields.
        var drm: PlaybackSource? = null
        // The first matching branch wins, so the exact codes must stay above the substring tests.
        // For example, a code containing both france24 and euronews goes to France24Client.
        val url: String? = when {
            code in listOf("rts1", "rts2", "sentv", "telecongo", "tele_maroc") -> ChannelUrlResolver.resolveUrl(canal)
            code in listOf("pbskids", "abcnews", "cbsnews", "tbd") -> ChannelLiveUrlKt.liveStreamUrl(canal)
            code in ChannelUtils.tf1Codes -> Tf1Api.getMYTF1LiveUrl(code)?.also { drm = it }?.url
            code == "gulli" -> GulliRepository.getGulliLiveUrl()
            code == "idf1" -> DacastUrlResolver.getLiveUrl()
            code == "antennereunion" -> ReunionLiveSource.INSTANCE.liveUrl
            code == "equidia-racing-mag" -> LiveSource.getLiveMagUrl()
            // A lookup that returns something other than the code itself counts as a hit. The
            // three checks are tried in turn: YouTube channel id, then YouTube video id, then
            // Dailymotion id.
            YoutubeResolver.getChannelId(code) != code -> YoutubeResolver.getLiveManifestUrl(code)
            YoutubeResolver.getVideoId(code) != code -> YoutubeResolver.getHlsManifestUrl(code)
            DailymotionResolver.getDailymotionId(code) != code -> DailymotionResolver.getStreamUrl(code)
            code.contains("france24") -> France24Client.getLive(canal)
            code.contains("euronews") -> EuronewsSource.getLive(canal)
            code.contains("tv5monde") || code.contains("tivi5monde") -> Tv5MondeUrlResolver.getLiveUrl(canal)
            code.contains("rmcdecouverte") || code.contains("rmcstory") -> RmcLiveSource.INSTANCE.getRMCLiveUrl(canal)
            code.startsWith("equidia") -> LiveSource.getLiveUrl(canal)
            code.startsWith("france-") || code == "spectacles-et-culture" -> FranceTvClient.getFranceTVLiveUrl(canal)
            code.startsWith("cctv") -> CntvSource.getLiveUrl(code)
            // An empty token passes 1 as the last argument and any other token passes 0. A null
            // result becomes a null url through ?.url, which turns into "" below.
            code.contains("realmadrid") -> RealMadridSource.getStreamUrl(RealMadridSource.INSTANCE, canal.token, if (canal.token == "") 1 else 0)?.url
            else -> ""
        }
        // A null url and the three no-stream markers all become "", so callers only need to test
        // for an empty url. For example, a resolver answering NO_LIVE gives url "".
        val stream = if (url == null || url in noStream) "" else url
        // copy keeps every other field. A DRM field comes from the TF1 source only when that
        // source has a non-null value for it; otherwise it falls back to the channel's value.
        return canal.copy(url = stream, drmScheme = drm?.drmScheme ?: canal.drmScheme,
            drmLicenseUri = drm?.drmLicenseUri ?: canal.drmLicenseUri)
    }

    // Replay catalogues: the source of a category's programmes, of a programme's videos and of a
    // video's stream.

    /** The programmes of a channel's category, from the source the category names. */
    fun getCategoryProgram(chaine: ChannelEntity, category: Category): List<Program> = when (category.source) {
        "luxe" -> LuxeSource.INSTANCE.getLuxePrograms(chaine, category.id)
        "nrj" -> NrjScraper.INSTANCE.getNrjPrograms(chaine, category.id)
        "lumni" -> LumniSource.INSTANCE.getLumniPrograms(chaine, category.id)
        "lequipe" -> Equipe21Source.getEquipe21Programs(chaine, category.label)
        "gulli" -> GulliRepository.getGulliPrograms(chaine, category.id)
        "zalvara" -> ZalvaRaApi.getZalvaRaPrograms(chaine, category.id)
        "mytf1" -> Tf1Api.getMYTF1Programs(chaine, category.id)
        in ChannelUtils.franceTvCodes -> FranceTvClient.getFranceTVPrograms(chaine, category.id)
        else -> emptyList()
    }

    /** The videos of a programme, from the source of its channel. */
    fun getVideos(prog: Program): List<Program> = when (prog.chaineCode) {
        "luxe" -> LuxeSource.INSTANCE.getLuxeVideos(prog)
        in ChannelUtils.nrjCodes -> NrjScraper.INSTANCE.getNrjVideos(prog)
        "lumni" -> LumniSource.INSTANCE.getLumniVideos(prog)
        "lequipe" -> Equipe21Source.getEquipe21Videos(prog)
        "gulli" -> GulliRepository.getGulliVideos(prog)
        "zalvara" -> ZalvaRaApi.getZalvaRaVideos(prog)
        in ChannelUtils.tf1Codes -> Tf1Api.getMYTF1Videos(prog)
        in ChannelUtils.franceTvCodes, "okoo" -> FranceTvClient.getFranceTvVideos(prog)
        else -> emptyList()
    }

    /**
     * The video with its stream in liveUrl (and its DRM for protected streams): resolved from its
     * live type (Vimeo, Dailymotion) or its channel's source (a Lumni video page gives its stream,
     * a Gulli video has it as its url). A video whose stream is not found keeps its liveUrl.
     */
    fun getReplayUrl(prog: Program): Program {
        // The else branch returns prog straight out of the function, so a channel with no known
        // source skips the copy below.
        val source: PlaybackSource? = when {
            // liveType is tested before the channel code, so a vimeo_referer video on a TF1
            // channel still goes to StreamExtractor.
            prog.liveType == "vimeo_referer" -> StreamExtractor.getStreamVimeo(prog.id, prog.url)
            prog.liveType == "dailymotion" -> StreamExtractor.getDailymotionStream(prog.slug)
            prog.chaineCode in ChannelUtils.nrjCodes -> PlaybackSource(NrjScraper.INSTANCE.getNrjVideoUrl(prog))
            // Only the first video that the Lumni call returns is used. An empty list gives null,
            // and prog comes back unchanged.
            prog.chaineCode == "lumni" -> LumniSource.INSTANCE.getLumniVideos(prog).firstOrNull()?.let { PlaybackSource(it.liveUrl) }
            // The Gulli stream is the video's own url, so liveUrl becomes prog.url.
            prog.chaineCode == "gulli" -> PlaybackSource(prog.url)
            prog.chaineCode in ChannelUtils.tf1Codes -> Tf1Api.getMYTF1VideoUrl(prog.id)
            prog.chaineCode in ChannelUtils.franceTvCodes || prog.chaineCode == "okoo" -> FranceTvClient.getFranceTvVideoUrl(prog)
            else -> return prog
        }
        // A non-null source overwrites all three fields, even when its DRM values are null, unlike
        // getLiveUrl, which falls back to the channel's values.
        return if (source == null) prog
        else prog.copy(liveUrl = source.url, drmScheme = source.drmScheme, drmLicenseUri = source.drmLicenseUri)
    }
}
