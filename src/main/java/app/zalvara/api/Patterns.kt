/*
 * Pairs a Urls object with a type string that Gson reads.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Patterns(
    @SerializedName("urls")
    val urls: Urls,
    @SerializedName("type")
    val type: String
)
