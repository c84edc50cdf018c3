package app.zalvara.api

import com.google.gson.annotations.SerializedName

/**
 * A collection of a France TV programme page; the "playlist_video" ones list its videos.
 */
data class Collections2(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: List<Item>
) {
    /** A video; si_id is the diffusion id its stream is looked up by. */
    data class Item(
        @SerializedName("id") val id: String,
        @SerializedName("si_id") val si_id: String?,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("rating_csa") val rating_csa: String?,
        @SerializedName("season") val season: Int?,
        @SerializedName("episode") val episode: Int?,
        @SerializedName("duration") val duration: String,
        @SerializedName("images") val images: List<Patterns>
    )
}
