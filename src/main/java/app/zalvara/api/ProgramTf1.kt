/*
 * Gson model of one program with its typename, id, slug, display name, main channel, category list
 * and decoration, each mapped from the JSON key named in its annotation.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class ProgramTf1(
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("mainChannel")
    val mainChannel: MainChannel,
    @SerializedName("categories")
    val categories: List<ProgramCategory>,
    @SerializedName("decoration")
    val decoration: Decorations
)
