/*
 * Finds stream addresses two ways: getLiveMagUrl scrapes a web page for a player page and that
 * page for an .m3u8 address, while getLiveUrl reads today's JSON list of live entries and queries
 * the stream endpoint of each entry whose logo matches the channel. Both return either the address
 * or a marker, "NON_DISPO", "NO_INTERNET" or "" for other errors, which callers must check before
 * playing.
 */
package app.brightcove

import app.injection.HttpUtils
import app.guide.entity.ChannelEntity
import app.util.DateUtils
import app.util.SslSockets
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import java.net.UnknownHostException
import java.util.Date

object LiveSource {

    const val URL_API = "https://equidia-vodce-players.hexaglobe.net"
    /**
     * %s takes today's date from DateUtils.compactDateFormat, so the list requested changes each
     * day.
     */
    const val URL_LIVE_DATAS = "$URL_API/mf_data/%s.json"
    const val URL_LIVE_MAG = "https://www.equidia.fr/chaine-racing-mag"

    @Suppress("DEPRECATION")
    fun getLiveMagUrl(): String {
        // The try is an expression whose value becomes playerUrl; each return inside it exits
        // getLiveMagUrl at once.
        val playerUrl = try {
            // body().toString() keeps the HTML markup that the src attribute search below needs;
            // text() would drop it.
            val html = HttpUtils.connect(URL_LIVE_MAG)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("max_age", "-1")
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .get()
                    .body()
                    .toString()
            if (!html.contains("player.php")) {
                return "NON_DISPO"
            }
            "https://equidia" + HttpUtils.between(html, "src=\"https://equidia", ".php") + ".php"
        } catch (e: UnknownHostException) {
            // Only a failed DNS lookup on this first request gives "NO_INTERNET"; other errors are
            // logged and give "".
            return "NO_INTERNET"
        } catch (e: Exception) {
            Timber.e(e)
            return ""
        }

        // Any error on the player page, network loss included, ends in "NON_DISPO".
        try {
            val html = HttpUtils.connect(playerUrl)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("max_age", "-1")
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .get()
                    .body()
                    .toString()
            if (html.contains("player_hls(\"https://equidia")) {
                // The prefix and ".m3u8" are joined back onto what HttpUtils.between returns to
                // form the full address.
                return "https://equidia" + HttpUtils.between(html, "player_hls(\"https://equidia", ".m3u8") + ".m3u8"
            }
        } catch (e: Exception) {
            // Player page could not be read: the live is reported as unavailable
        }

        return "NON_DISPO"
    }

    @Suppress("DEPRECATION")
    fun getLiveUrl(chaine: ChannelEntity): String {
        try {
            // Get today live datas
            val url = String.format(URL_LIVE_DATAS, DateUtils.compactDateFormat.format(Date()))
            val html = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("max_age", "-1")
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .get()
                    .body()
                    .text()
            // The token carries the generic element type, which a plain List class would lose.
            val value: List<LiveRequest> = Gson().fromJson(html, LiveRequestListToken().type)

            for (liveRequest in value) {
                // A substring test: code "abc" accepts a logo ending in "abc.png" but also
                // "xabc.png"; a null logo never matches.
                if (liveRequest.logo?.contains("${chaine.code}.png") == true) {
                    // Errors per entry are swallowed so the search continues; an
                    // UnknownHostException here is caught too and never becomes "NO_INTERNET".
                    try {
                        val liveJson = HttpUtils.connect(liveRequest.streamUrl)
                                .userAgent(UserAgents.randomUa)
                                .sslSocketFactory(SslSockets.socketFactory())
                                .ignoreContentType(true)
                                .header("max_age", "-1")
                                .header("accept", "application/json")
                                .header("content-type", "application/json")
                                .get()
                                .body()
                                .text()
                        val liveUrl: LiveUrl? = Gson().fromJson(liveJson, LiveUrl::class.java)
                        // The first matching entry with status "ok" wins; a null primary then
                        // throws inside this try and the loop moves on.
                        if (liveUrl?.status == "ok") {
                            return liveUrl.primary!!
                        }
                    } catch (e: Exception) {
                        // Stream not reachable: the next entry is tried
                    }
                }
                // Logs every entry, including matched ones that failed.
                Timber.d(liveRequest.toString())
            }
            // Also returned for an empty list.
            return "NON_DISPO"
        } catch (e: UnknownHostException) {
            return "NO_INTERNET"
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Reached only after a logged non-DNS error on the list request or its parsing.
        return ""
    }

    data class LiveRequest(
            @SerializedName("title")
            val title: String? = "",
            @SerializedName("player")
            val player: String? = "",
            @SerializedName("streamUrl")
            val streamUrl: String? = "",
            @SerializedName("streamUrl_ios")
            val streamUrl_ios: String? = "",
            @SerializedName("streamUrl_android")
            val streamUrl_android: String? = "",
            @SerializedName("logo")
            val logo: String? = "",
            @SerializedName("disableLogo")
            val disableLogo: String? = "",
            @SerializedName("channel")
            val channel: String? = ""
    )

    data class LiveUrl(
            @SerializedName("status")
            val status: String? = "",
            @SerializedName("protocol")
            val protocol: String? = "",
            @SerializedName("primary")
            val primary: String? = "",
            @SerializedName("backup")
            val backup: String? = ""
    )
}
