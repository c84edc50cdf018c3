/*
 * Gson model for one source entry, with string keys __typename, media, src and url.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Sources(
    @SerializedName("__typename") val __typename: String,
    @SerializedName("media") val media: String,
    @SerializedName("src") val src: String,
    @SerializedName("url") val url: String
)
