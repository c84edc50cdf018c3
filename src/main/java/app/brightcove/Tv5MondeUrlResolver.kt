package app.brightcove

import app.injection.HttpUtils.between
import app.injection.HttpUtils.connect
import app.guide.entity.ChannelEntity
import app.util.SslSockets
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import java.net.UnknownHostException

object Tv5MondeUrlResolver {

	const val URL_LIVE = "http://live.tv5monde.com/"
	const val URL_LIVE_AFRIQUE = "https://afrique.tv5monde.com"
	const val URL_LIVE_TIVI5 = "http://live.tv5monde.com/"
	const val URL_LIVE_API = "https://revoir.tv5monde.com"

	/**
	 * Reads the page's data-broadcast attribute, which holds HTML-escaped JSON, and returns the
	 * first file's url.
	 */
	fun getLiveUrl(canal: ChannelEntity): String = try {

		// get url of web page (not api) to get broadcast token and live url
		val liveType = when {
			// Branches are tried in order, so "tv5mondefbs" matches "fbs" first.
			canal.code.contains("infoplus") -> "infoplus"
			canal.code.contains("fbs") -> "fbs"
			canal.code.contains("tv5mondeinfo") -> "tv5mondeinfo"
			canal.code.contains("tv5mondefbs") -> "tv5mondefbs"
			canal.code.contains("tivi5monde") -> "tivi5monde"
			else -> ""
		}
		// Code "tivi5monde" gives URL_LIVE_TIVI5 + "tivi5monde.html"; an unmatched code gives just
		// ".html".
		val url = if (canal.code.contains("tivi5monde")) {
			String.format("$URL_LIVE_TIVI5%s.html", liveType)
		} else {
			String.format("$URL_LIVE%s.html", liveType)
		}

		// http call => get broadcast data and live url
		val doc = connect(url)
			.userAgent(UserAgents.randomUa)
			.sslSocketFactory(SslSockets.socketFactory())
			.ignoreContentType(true)
			.header("accept", "application/json")
			.header("content-type", "application/json")
			.get()
		doc.toString()
			.let { html ->
				if (!html.contains("data-broadcast")) return ""
				// Quotes inside the value are escaped as &quot;, so the next raw quote ends it.
				between(html, "data-broadcast=\"", "\"")
			}
			.replace("&quot;", "\"")
			.replace("\\", "")
			.let { Gson().fromJson(it, ReponseApi::class.java) }
			.files[0]
			.url

	} catch (e: UnknownHostException) {
		// no internet connection
		"NO_INTERNET"

	} catch (e: Exception) {
		// Any failure, including an empty files list, yields "".
		Timber.d(e)
		""

	}

	data class ReponseApi(
		@SerializedName("files") val files: List<Files>,
		@SerializedName("primary") val primary: String,
		@SerializedName("token") val token: Boolean
	)

	data class Files(
		@SerializedName("format") val format: String,
		@SerializedName("url") val url: String
	)

}
