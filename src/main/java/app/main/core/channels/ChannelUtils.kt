/*
 * Routes a channel to its replay source by channel code and returns that source's categories. The
 * three lists group the codes one source serves. The branches of when are tried top to bottom and
 * the first match wins, with exact, case-sensitive comparison. A code in a different case, or one
 * matching no literal and no list, gets an empty list.
 */
package app.main.core.channels

import app.guide.entity.ChannelEntity
import app.options.Category
import app.zalvara.api.Equipe21Source
import app.zalvara.api.FranceTvClient
import app.zalvara.api.GulliRepository
import app.zalvara.api.LumniSource
import app.zalvara.api.LuxeSource
import app.zalvara.api.NrjScraper
import app.zalvara.api.Tf1Api
import app.zalvara.api.ZalvaRaApi

/**
 * The replay categories of a channel, from the source that serves it; the replay sources know
 * their channels by these codes.
 */
object ChannelUtils {
    /**
     * Read by the in branches below: adding a code to a list sends that channel to the same
     * source.
     */
    val nrjCodes = listOf("nrj12", "cherie25")
    val tf1Codes = listOf("tf1", "tmc", "tfx", "tf1-series-films", "lci")
    val franceTvCodes = listOf("france-2", "france-3", "france-4", "france-5", "franceinfo", "slash", "spectacles-et-culture")

    /** Empty for a channel whose programmes come without categories (ProgramSource). */
    fun getCategory(chaine: ChannelEntity): List<Category> = when (chaine.code) {
        "luxe" -> LuxeSource.INSTANCE.getLuxeCategory(chaine)
        in nrjCodes -> NrjScraper.INSTANCE.getNrjCategory(chaine)
        "lumni" -> LumniSource.INSTANCE.getLumniCategory(chaine)
        "lequipe" -> Equipe21Source.getEquipe21Category(chaine)
        "gulli" -> GulliRepository.getGulliCategory(chaine)
        "zalvara" -> ZalvaRaApi.getZalvaRaCategory(chaine)
        in tf1Codes -> Tf1Api.getMYTF1Category(chaine)
        in franceTvCodes -> FranceTvClient.getFranceTVCategory(chaine)
        else -> emptyList()
    }
}
