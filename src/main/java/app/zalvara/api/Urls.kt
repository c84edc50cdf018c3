/*
 * Gson model of six URL strings; SerializedName maps colon-bearing JSON keys such as w:265 onto
 * fields like w265.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

    data class Urls(
    @SerializedName("w:265") val w265: String,
    @SerializedName("w:300") val w300: String,
    @SerializedName("w:150") val w150: String,
    @SerializedName("w:400") val w400: String,
    @SerializedName("w:800") val w800: String,
    @SerializedName("w:1024") val w1024: String
)
