/*
 * Wraps the single url string of a JSON response that Gson reads.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class LiveUrlReponse(@SerializedName("url") val url:String)
