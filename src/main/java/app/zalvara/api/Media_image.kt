/*
 * Gson model of an image entry. Every field is nullable, and the patterns list nests Patterns
 * objects.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Media_image(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("credit")
    var credit: String?,
    @SerializedName("patterns")
    var patterns: List<Patterns>?,
)
