/*
 * Gson model of playback info that holds a duration and the remaining days, both as Long.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class PublicPlayingInfos(
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("remainingDays")
    val remainingDays: Long
)
