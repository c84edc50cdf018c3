/*
 * Gson builds this value from a JSON object that carries a type tag, several text labels and a
 * list of images.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so JSON keys map one to one.
 */
data class Decoration(
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("hook")
    val hook: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("programLabel")
    val programLabel: String,
    @SerializedName("subLabel")
    val subLabel: String,
    @SerializedName("images")
    val images: List<Image>
)
