/*
 * Top-level geolocation reply, whose "reponse" key wraps a GeoReponse.
 */
package app.brightcove

import com.google.gson.annotations.SerializedName

data class GeoModel(
	@SerializedName("reponse") val reponse: GeoReponse
)
