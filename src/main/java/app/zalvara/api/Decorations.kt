/*
 * Gson builds this value from a typed JSON object holding one image and one background.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Decorations(
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("image")
    val image: Image,
    @SerializedName("background")
    val background: Background
)
