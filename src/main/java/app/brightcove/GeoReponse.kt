/*
 * Middle layer linking GeoModel to GeoInfo through the "geo_info" object.
 */
package app.brightcove

import com.google.gson.annotations.SerializedName

data class GeoReponse(
	@SerializedName("geo_info") val geo_info: GeoInfo
)
