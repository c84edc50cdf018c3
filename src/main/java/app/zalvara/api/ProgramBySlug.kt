package app.zalvara.api

import com.google.gson.annotations.SerializedName

/**
 * A TF1 programme looked up by its slug, with its videos.
 */
data class ProgramBySlug(
    @SerializedName("videos")
    val videos: Videos
)
