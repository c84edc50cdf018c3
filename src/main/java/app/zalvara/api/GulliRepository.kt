/*
 * Fetches Gulli replay and live data over HTTP with Jsoup and turns it into the app's guide
 * Program and Category objects. Listing calls build a date-dependent API key in getApiKey, format
 * it into a URL template, parse the JSON body with Gson into ProgramResult, then map each raw
 * Program onto the guide entity. getGulliPrograms yields one entry per show from a category URL,
 * and getGulliVideos takes such an entry's slug to list its episodes, carrying the channel fields
 * forward. The live stream URL is scraped from two HTML pages in turn. No state is kept between
 * calls, and most failures are logged and turned into empty results.
 */
package app.zalvara.api

import app.injection.HttpUtils
import app.brightcove.UserAgents
import app.guide.entity.ChannelEntity
import app.options.Category
import app.util.DateUtils
import app.util.SslSockets
import com.google.android.gms.common.util.Hex
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.jsoup.Jsoup
import timber.log.Timber
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.Date

object GulliRepository {

    /**
     * First page of the two-step live scrape in getGulliLiveUrl.
     */
    private const val URL_LIVE_TV = "http://replay.gulli.fr/Direct"

    /**
     * Each URL holds exactly one %s for the API key, and its doubled %% become single % signs once
     * passed through String.format in getGulliPrograms.
     */
    private val CATEGORIES = listOf(

        Category(
            "http://sslreplay.gulli.fr/replay/api?call=%%7B%%22api_key%%22:%%22%s%%22,%%22method%%22:%%22programme.getLatestEpisodes%%22,%%22params%%22:%%7B%%22program_image_thumb%%22:%%5B310,230%%5D,%%22category_id%%22:%%22dessins-animes%%22%%7D%%7D",
            "gulli",
            "Dessins animés"
        ),

        Category(
            "https://sslreplay.gulli.fr/replay/api?call=%%7B%%22api_key%%22:%%22%s%%22,%%22method%%22:%%22programme.getLatestEpisodes%%22,%%22params%%22:%%7B%%22program_image_thumb%%22:%%5B310,230%%5D,%%22category_id%%22:%%22emissions%%22%%7D%%7D",
            "gulli",
            "Émissions"
        ),

        Category(
            "https://sslreplay.gulli.fr/replay/api?call=%%7B%%22api_key%%22:%%22%s%%22,%%22method%%22:%%22programme.getLatestEpisodes%%22,%%22params%%22:%%7B%%22program_image_thumb%%22:%%5B310,230%%5D,%%22category_id%%22:%%22series%%22%%7D%%7D",
            "gulli",
            "Séries & films"
        )

    )

    /**
     * Takes two %s arguments in order: the API key, then the program id used as the guide entry's
     * slug.
     */
    private const val URL_LIST_SHOW =
        "https://sslreplay.gulli.fr/replay/api?call=%%7B%%22api_key%%22:%%22%s%%22,%%22method%%22:%%22programme.getEpisodesByProgramIds%%22,%%22params%%22:%%7B%%22program_id_list%%22:%%5B%%22%s%%22%%5D%%7D%%7D"

    /**
     * Never sent as is; only its hash, mixed with the current date, leaves the app through
     * getApiKey.
     */
    private const val SECRET_KEY = "YOUR_GULLI_SECRET_KEY"

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor for Gson to use, and fields absent from the JSON keep these defaults.
     */
    data class Program(
        @SerializedName("media_id") val media_id: String = "",
        @SerializedName("program_id") val program_id: String = "",
        @SerializedName("program_title") val program_title: String = "",
        @SerializedName("program_image") val program_image: String = "",
        @SerializedName("episode_title") val episode_title: String = "",
        @SerializedName("episode_image") val episode_image: String = "",
        @SerializedName("short_desc") val short_desc: String = "",
        @SerializedName("note") val note: String = "",
        @SerializedName("url_streaming") val url_streaming: String = "",
        @SerializedName("season_number") val season_number: Long = 0,
        @SerializedName("episode_number") val episode_number: Long = 0,
        @SerializedName("total_episodes_in_season") val total_episodes_in_season: Long = 0,
        @SerializedName("replay_availability") val replay_availability: Boolean = false,
    )

    /**
     * Wraps the "res" array of an API response; an absent array leaves the list empty.
     */
    data class ProgramResult(
        @SerializedName("res") val items: List<Program> = emptyList()
    )

    // API key: "iphoner_" + lowercase hex MD5 of the secret followed by the current date
    private fun getApiKey(): String {
        /**
         * Because the date is part of the hashed input, the key changes whenever this format's
         * output changes, so it is rebuilt on every request rather than cached.
         */
        val format = DateUtils.compactDateFormat
        val md5 = MessageDigest.getInstance("MD5")
        md5.update("$SECRET_KEY${format.format(Date())}".toByteArray(Charsets.UTF_8))
        /**
         * An MD5 digest is 16 bytes, giving 32 hex characters, so the key is always 8 + 32 = 40
         * characters long.
         */
        return "iphoner_" + Hex.bytesToStringLowercase(md5.digest())
    }

    fun getGulliLiveUrl(): String {
        var liveurl = ""
        try {
            val document =
                Jsoup.connect(URL_LIVE_TV).userAgent(UserAgents.randomUa).sslSocketFactory(SslSockets.socketFactory()).get().body().toString()
            // The direct page only embeds the player, so its iframe source is fetched next.
            liveurl = HttpUtils.between(document, "<iframe src=\"", "\"")
            val liveHtml = Jsoup.connect(
                liveurl
            ).userAgent(UserAgents.randomUa).sslSocketFactory(SslSockets.socketFactory()).get().body().toString()
            // The stream address is read from a url = "..." assignment inside the iframe page.
            liveurl = HttpUtils.between(liveHtml, "url = \"", "\"")
        } catch (e: UnknownHostException) {
            // UnknownHostException must be caught before the general Exception, or this distinct
            // result for a missing connection would never be returned.
            return "NO_INTERNET"
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }
        return liveurl
    }

    fun getGulliPrograms(chaine : ChannelEntity, url : String): List<app.guide.entity.Program> {
        val programs = mutableListOf<app.guide.entity.Program>()
        return try {
            // The url is expected to come from CATEGORIES, whose single %s takes the key.
            val json = Jsoup.connect(String.format(url, getApiKey()))
                .userAgent(UserAgents.randomUa)
                .sslSocketFactory(SslSockets.socketFactory())
                .ignoreContentType(true)
                .header("accept","application/json")
                .header("content-type","application/json")
                .get().body().text()
            // Each item becomes one show entry; cover and portrait both use program_image, and the
            // channel fields come from the chaine argument.
            Gson().fromJson(json, ProgramResult::class.java).items.forEach {
                programs.add(
                    app.guide.entity.Program(
                        id = it.media_id,
                        slug = it.program_id,
                        name = it.program_title,
                        description = it.short_desc,
                        chaineCode = chaine.code,
                        chaineName = chaine.name,
                        chaineLogo = chaine.logo,
                        cover = it.program_image,
                        portrait = it.program_image,
                    )
                )
            }
            return programs
        } catch (e: Exception) {
            Timber.d(e)
            // Network and parse errors both end here, so callers cannot tell a failure from a
            // category with no shows.
            return emptyList()
        }
    }

    fun getGulliVideos(prog :  app.guide.entity.Program): List<app.guide.entity.Program> {
        val programs = mutableListOf<app.guide.entity.Program>()
        return try {
            val url = String.format(URL_LIST_SHOW, getApiKey(), prog.slug)
            // Logs the request with the key masked as *** so the key does not reach the log.
            Timber.d(String.format(URL_LIST_SHOW, "***", prog.slug))
            val json = Jsoup.connect(url)
                .userAgent(UserAgents.randomUa)
                .sslSocketFactory(SslSockets.socketFactory())
                .ignoreContentType(true)
                .header("accept","application/json")
                .header("content-type","application/json")
                .get().body().text()
            // Unlike getGulliPrograms, entries use episode-level title and image and also carry
            // the stream URL, season, episode number and rating.
            Gson().fromJson(json, ProgramResult::class.java).items.forEach {
                programs.add(
                    app.guide.entity.Program(
                        id = it.media_id,
                        slug = it.program_id,
                        name = it.episode_title,
                        description = it.short_desc,
                        chaineCode = prog.chaineCode,
                        chaineName = prog.chaineName,
                        chaineLogo = prog.chaineLogo,
                        url = it.url_streaming,
                        cover = it.episode_image,
                        portrait = it.episode_image,
                        episode = it.episode_number,
                        season = it.season_number,
                        rating = it.note
                    )
                )
            }
            return programs
        } catch (e: Exception) {
            Timber.d(e)
            return emptyList()
        }
    }

    /**
     * Returns the same three fixed categories whatever channel is passed.
     */
    fun getGulliCategory(chaine : ChannelEntity): List<Category> {
        val cats = mutableListOf<Category>()
        return try {
            return CATEGORIES
        } catch (e: Exception) {
            return cats
        }
    }
}
