/*
 * Gson model of one image record with its id, type and list of sources.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("sources")
    val sources: List<Sources>
)
