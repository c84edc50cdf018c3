/*
 * Gson model that pairs a stream string with its Execution details.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Report(
    @SerializedName("stream")
    val stream: String,
    @SerializedName("execution")
    val execution: Execution
)
