/*
 * Gson model for a background picture: its type name, id, type and list of sources; Tf1Api takes a
 * program's portrait URL from these sources.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Background(
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("sources")
    val sources: List<Sources>,
)
