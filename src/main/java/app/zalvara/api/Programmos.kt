/*
 * Gson model of a paged program list, holding a Cursor and the result entries.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Programmos(
    @SerializedName("cursor")
    var cursor: Cursor,
    @SerializedName("result")
    var result: List<ResultProg>
)
