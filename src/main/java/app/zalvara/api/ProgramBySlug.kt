package app.zalvara.api

import com.google.gson.annotations.SerializedName

/**
 * The programme the TF1 API finds by its slug; only its videos are read.
 */
data class ProgramBySlug(
    @SerializedName("videos")
    val videos: Videos
)
