/*
 * Gson fills this holder from a JSON object's programs and programBySlug fields.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("programs")
    val programs: Programs,
    @SerializedName("programBySlug")
    val programBySlug: ProgramBySlug
)
