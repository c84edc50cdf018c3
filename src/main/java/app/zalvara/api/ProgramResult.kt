package app.zalvara.api

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing "data" key still leaves null here.
 */
data class ProgramResult(
    @SerializedName("data")
    val data: ProgramsData,
    @SerializedName("extensions")
    val extensions: ReportExtensions
)
