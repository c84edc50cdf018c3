/*
 * Gson model of a program list that holds a Long total, ProgramTf1 items and a typename.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Programs(
    @SerializedName("total")
    val total: Long,
    @SerializedName("items")
    val items: List<ProgramTf1>,
    @SerializedName("__typename")
    val __typename: String
)
