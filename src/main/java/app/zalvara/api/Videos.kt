/*
 * Holds a page of Video items with its total count, mapped from JSON by Gson.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("total") val total: Long,
    @SerializedName("items") val items: List<Video>,
    @SerializedName("__typename") val __typename: String
)
