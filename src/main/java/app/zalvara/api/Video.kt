/*
 * Gson model for one video record; its publicPlayingInfos and decoration fields are parsed into
 * their own model types.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

    /**
     * streamId, episode and season are Long, while tags is typed Any, so Gson fills it with
     * generic values such as strings, doubles or maps.
     */
    data class Video(
    @SerializedName("__typename") val __typename: String,
    @SerializedName("id") val id: String,
    @SerializedName("streamId") val streamId: Long,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("rating") val rating: String,
    @SerializedName("date") val date: String,
    @SerializedName("episode") val episode: Long,
    @SerializedName("season") val season: Long,
    @SerializedName("tags") val tags: MutableList<Any>,
    @SerializedName("publicPlayingInfos") val publicPlayingInfos: PublicPlayingInfos,
    @SerializedName("decoration") val decoration: Decoration
)
