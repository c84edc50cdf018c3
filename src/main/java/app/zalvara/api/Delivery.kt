/*
 * Gson reads a JSON entry with a numeric code and the url, country and format strings.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("code")
    val code: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("format")
    val format: String
)
