/*
 * Holds the report object Gson reads from the report field.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Extensions(
    @SerializedName("report") val report: Report
)
