package app.zalvara.api

import com.google.gson.annotations.SerializedName

/**
 * The channel a TF1 programme belongs to; its label is kept as the programme's description.
 */
data class MainChannel(
    @SerializedName("label")
    val label: String
)
