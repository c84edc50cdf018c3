/*
 * Holds a paging cursor that Gson fills from JSON, with each property mapped to the key named in
 * its annotation.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Cursor(
    @SerializedName("current")
    var current: Int,
    @SerializedName("next")
    var next: String,
    @SerializedName("last")
    var last: Int,
    @SerializedName("nb")
    var nb: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("type")
    var type: String
)
