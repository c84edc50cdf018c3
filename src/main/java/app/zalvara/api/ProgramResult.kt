/*
 * Top-level Gson model that splits a response into data and extensions objects.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class ProgramResult(
    @SerializedName("data")
    val data: Data,
    @SerializedName("extensions")
    val extensions: Extensions
)
