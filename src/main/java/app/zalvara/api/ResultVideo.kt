/*
 * Gson model wrapping a response's mutable list of collections.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class ResultVideo(
    @SerializedName("collections") val collections: MutableList<Collections2>
)
