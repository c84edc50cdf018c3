package app.brightcove

import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.main.core.channels.ChannelUtils
import app.options.Category
import app.options.PlaybackSource
import app.zalvara.api.Equipe21Source
import app.zalvara.api.FranceTvClient
import app.zalvara.api.GulliRepository
import app.zalvara.api.LumniSource
import app.zalvara.api.LuxeSource
import app.zalvara.api.NrjScraper
import app.zalvara.api.Tf1Api
import app.zalvara.api.ZalvaRaApi
import kotlin.random.Random

/**
 * Picks the user agent the sources send, and the source that serves a channel or a programme.
 */
object UserAgents {
    private val userAgents = listOf(
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Safari/537.36",
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.1 Safari/605.1.15",
        "Mozilla/5.0 (X11; Linux x86_64; rv:95.0) Gecko/20100101 Firefox/95.0")

    /** A user agent drawn at random for each request. */
    val randomUa: String
        get() = userAgents[Random.nextInt(userAgents.size)]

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
        val source: PlaybackSource? = when {
            prog.liveType == "vimeo_referer" -> StreamExtractor.getStreamVimeo(prog.id, prog.url)
            prog.liveType == "dailymotion" -> StreamExtractor.getDailymotionStream(prog.slug)
            prog.chaineCode in ChannelUtils.nrjCodes -> PlaybackSource(NrjScraper.INSTANCE.getNrjVideoUrl(prog))
            prog.chaineCode == "lumni" -> LumniSource.INSTANCE.getLumniVideos(prog).firstOrNull()?.let { PlaybackSource(it.liveUrl) }
            prog.chaineCode == "gulli" -> PlaybackSource(prog.url)
            prog.chaineCode in ChannelUtils.tf1Codes -> Tf1Api.getMYTF1VideoUrl(prog.id)
            prog.chaineCode in ChannelUtils.franceTvCodes || prog.chaineCode == "okoo" -> FranceTvClient.getFranceTvVideoUrl(prog)
            else -> return prog
        }
        return if (source == null) prog
        else prog.copy(liveUrl = source.url, drmScheme = source.drmScheme, drmLicenseUri = source.drmLicenseUri)
    }
}
