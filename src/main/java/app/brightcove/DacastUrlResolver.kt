/*
 * Resolves the idf1 live HLS stream address with two HTTP requests. The first scrapes the idf1
 * live page for the id of its dacast-video element. The second sends that id to the dacast
 * playback access endpoint and reads the hls field from the JSON reply. Failures come back as
 * marker strings rather than exceptions.
 */
package app.brightcove

import app.injection.HttpUtils.connect
import app.util.SslSockets
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import java.net.UnknownHostException

object DacastUrlResolver {

	/**
	 * Returns "NO_LIVE" when the page has no non-empty dacast-video id, "NO_INTERNET" on a DNS
	 * lookup failure, and an empty string for any other error.
	 */
	fun getLiveUrl(): String = try {

		// first http call => get dacast iframe id
		val id = connect("http://www.idf1.fr/live")
			.userAgent(UserAgents.randomUa)
			.sslSocketFactory(SslSockets.socketFactory())
			.ignoreContentType(true)
			.header("accept", "application/json")
			.header("content-type", "application/json")
			.get()
			.body()
			.select("dacast-video")
			.attr("id").takeIf { it.isNotEmpty() } ?:
			return "NO_LIVE"

		// second http call => get url from iframe id
		connect("https://playback.dacast.com/content/access?contentId=$id&provider=dacast")
			.userAgent(UserAgents.randomUa)
			.sslSocketFactory(SslSockets.socketFactory())
			.ignoreContentType(true)
			.header("accept", "application/json")
			.header("content-type", "application/json")
			.get()
			.body()
			.text()
			.let { Gson().fromJson(it, ResultatsUrl::class.java) }
			.hls

	} catch (e: UnknownHostException) {
		// no internet connection
		"NO_INTERNET"

	} catch (e: Exception) {
		Timber.d(e)
		""

	}

	/**
	 * Only the hls key of the access response is mapped; Gson skips the other JSON keys.
	 */
	data class ResultatsUrl(
		@SerializedName("hls") val hls: String
	)

}
