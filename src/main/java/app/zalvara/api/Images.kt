package app.zalvara.api

import com.google.gson.annotations.SerializedName

/**
 * One picture of a TF1 video: its type (THUMBNAIL, THUMBNAIL_LARGE...) and its sources; Tf1Api
 * reads the url from its text form.
 */
data class Images(
    @SerializedName("type")
    val type: String,
    @SerializedName("sources")
    val sources: List<Sources>
)
