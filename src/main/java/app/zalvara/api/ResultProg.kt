/*
 * Gson model for one program entry; video_count and media_image are nullable, so Gson leaves them
 * null when their keys are absent.
 */
package app.zalvara.api

import com.google.gson.annotations.SerializedName

data class ResultProg (
@SerializedName("id")  var id: Int,
@SerializedName("type")  var type: String,
@SerializedName("label")  var label: String,
@SerializedName("url")  var url: String,
@SerializedName("url_complete") var url_complete: String,
@SerializedName("video_count") var video_count: Long?,
@SerializedName("media_image") var media_image: Media_image?,
)
