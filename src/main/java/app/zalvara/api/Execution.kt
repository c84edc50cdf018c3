/*
 * Gson reads the start, end and time values from JSON as Long numbers.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Execution(
    @SerializedName("start")
    val start: Long,
    @SerializedName("end")
    val end: Long,
    @SerializedName("time")
    val time: Long
)
