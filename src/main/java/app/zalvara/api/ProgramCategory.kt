/*
 * Gson model for a program category; Tf1Api matches its id against a requested category and stores
 * its slug, while toString prints every field under the name Categories.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class ProgramCategory(
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("main")
    val main: Boolean,
    @SerializedName("slug")
    val slug: String
) {
    override fun toString(): String =
        "Categories(__typename=$__typename, id=$id, main=$main, slug=$slug)"
}
