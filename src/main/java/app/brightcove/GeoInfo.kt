/*
 * Gson mapping of a geolocation record that GeoReponse holds under "geo_info"; every value,
 * coordinates included, is read as a string.
 */
package app.brightcove

import com.google.gson.annotations.SerializedName

/**
 * The "generate-date" key maps to generateDate, because a Kotlin name cannot contain a hyphen.
 */
data class GeoInfo(
	@SerializedName("country_code") val country_code: String,
	@SerializedName("city") val city: String,
	@SerializedName("lat") val lat: String,
	@SerializedName("long") val long: String,
	@SerializedName("timezone") val timezone: String,
	@SerializedName("continent") val continent: String,
	@SerializedName("bw") val bw: String,
	@SerializedName("generate-date") val generateDate: String
)
