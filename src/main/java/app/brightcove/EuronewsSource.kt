/*
 * Resolves a channel's live stream address in two JSON requests: a language-chosen endpoint
 * returns a second API address, whose reply carries the stream address in primary. Any failure is
 * logged and leaves the empty string, so callers must treat "" as no stream.
 */
package app.brightcove

import app.injection.HttpUtils
import app.guide.entity.ChannelEntity
import app.util.SslSockets
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber

object EuronewsSource {

    private const val URL_LIVE_API = "http://%s.euronews.com/api/watchlive.json"

    @Suppress("DEPRECATION")
    fun getLive(canal: ChannelEntity): String {
        var result = ""

        try {
            // Branches are tested in order and the first match wins, so a code holding both "_en"
            // and "_ar" maps to "www"; codes with no listed suffix fall back to "fr".
            val lang = when {
                canal.code.contains("_en") -> "www"
                canal.code.contains("_ar") -> "arabic"
                canal.code.contains("_es") -> "es"
                canal.code.contains("_it") -> "it"
                canal.code.contains("_de") -> "de"
                canal.code.contains("_pt") -> "pt"
                canal.code.contains("_ru") -> "ru"
                else -> "fr"
            }

            // Get first api url
            val url = String.format(URL_LIVE_API, lang)
            val resp = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .get()
                    .body()
                    .text()
            val apiUrl = Gson().fromJson(resp, ReponseApi::class.java).url

            // Get live url from secondary api
            val fixedApiUrl = if (apiUrl.contains("http")) apiUrl else "https:$apiUrl"
            val resp2 = HttpUtils.connect(fixedApiUrl)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .get()
                    .body()
                    .text()
            // Gson can leave primary null despite its non-null type, so the elvis keeps the empty
            // result.
            result = Gson().fromJson(resp2, LiveUrl::class.java).primary ?: result

        } catch (e: Exception) {
            Timber.e(e)
        }

        // result is assigned only as the last step of the try, so any caught error returns "".
        return result
    }

    data class ReponseApi(
            @SerializedName("url")
            val url: String
    )

    data class LiveUrl(
            @SerializedName("status")
            val status: String,
            @SerializedName("protocol")
            val protocol: String,
            @SerializedName("primary")
            val primary: String,
            @SerializedName("backup")
            val backup: String
    )
}
