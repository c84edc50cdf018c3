/*
 * Gson model for a response holding one nested delivery object.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class VideoUrlRes(
    @SerializedName("delivery") val delivery: Delivery
)
