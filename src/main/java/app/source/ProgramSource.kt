/*
 * Chooses a programme list by exact channel code; any other code gets an empty list, as an unknown
 * code does in ChannelUtils.
 */
package app.source

import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.scrape.bx1.Bx1Source
import app.zalvara.api.FranceTvClient

/**
 * The programmes of a channel that has no replay categories.
 */
object ProgramSource {
    fun getCategoryProgram(chaine: ChannelEntity): List<Program> = when (chaine.code) {
        "bx1" -> Bx1Source.INSTANCE.programs
        "okoo" -> FranceTvClient.getOkooPrograms(chaine)
        else -> emptyList()
    }
}
