/*
 * Resolves a live HLS stream address for a channel through a JSON product API, and scrapes a
 * program-grid web page. getLive maps the channel code to a language code, then asks getLiveId for
 * that language's direct_tv guid from a fixed product listing. It then fetches the product with
 * that guid and picks the hls_android format of the direct_f24 channel. Each request goes through
 * HttpUtils.connect with a random user agent and the SslSockets factory, is parsed by Jsoup, and
 * its text is mapped by Gson onto the nested data classes at the bottom. Failures are logged with
 * Timber and become an empty string or an early return, so callers get "" instead of an exception.
 */
package app.brightcove

import app.injection.HttpUtils
import app.guide.entity.ChannelEntity
import app.util.DateUtils
import app.util.SslSockets
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.jsoup.nodes.Document
import timber.log.Timber

object France24Client {
    const val TOKEN_APP = "YOUR_FRANCE24_APP_TOKEN"
    /**
     * The %s is filled with a product guid by String.format, and the token travels as a query
     * parameter, so String.format(URL_ROOT, guid) gives
     * .../get_product/<guid>?token_application=<token>.
     */
    const val URL_ROOT = "http://apis.france24.com/products/get_product/%s?token_application=$TOKEN_APP"
    const val URL_API = "http://apis.france24.com"
    const val URL_PROGRAMS = "https://www.france24.com/fr/grille-des-programmes"
    const val URL_PROGRAM_HIER = "https://www.france24.com/fr/grille-des-programmes/hier"

    /**
     * Downloads the grid page and walks each list-item div, cutting out title, author line, first
     * image and time element; nothing is returned or stored, the values stay local to each
     * iteration.
     */
    fun getPrograms() {
        val doc: Document
        // A failed download is logged and ends the method before any parsing.
        doc = try {
            HttpUtils.connect(URL_PROGRAMS)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .execute()
                    .parse()
        } catch (e: Exception) {
            Timber.d(e)
            return
        }
        try {
            for (div in doc.select("div.o-layout-list__item")) {
                // Each field falls back to "" when its selector finds no element, so the later
                // HttpUtils.between calls receive empty input rather than null.
                val title = if (div.select("p.m-item-program-grid__infos__program-title").first() != null) div.select("p.m-item-program-grid__infos__program-title").first().text() else ""
                val timing = if (div.select("p.m-item-program-grid__infos__edition-authors").first() != null) div.select("p.m-item-program-grid__infos__edition-authors").first().text() else ""
                // The selector matches an img whose src ends in png, gif, jpg or jpeg, ignoring
                // case; outerHtml is kept so the src value can be cut out between src=" and the
                // next quote.
                val img = if (div.select("img[src~=(?i)\\.(png|gif|jpe?g)]").first() != null) div.select("img[src~=(?i)\\.(png|gif|jpe?g)]").first().outerHtml() else ""
                val image = HttpUtils.between(img, "src=\"", "\"")
                val time = if (div.select("time[datetime]").first() != null) div.select("time[datetime]").first().outerHtml() else ""
                // time_start is the element text, taken between a tag ending in time"> and
                // </time>; time_start_date is the datetime attribute value.
                val time_start = HttpUtils.between(time, "time\">", "</time>")
                val time_start_date = HttpUtils.between(time, "datetime=\"", "\"")
                image == ""
                // Items missing a start text, a datetime or a title are skipped.
                if (time_start != "" && time_start_date != "" && title != "") {
                    // Everything from the first + onward is dropped and T becomes a space before
                    // DateUtils.dateTimeFormat parses it; a parse failure or null result throws,
                    // and because the catch sits outside the loop, one bad item stops the scan of
                    // all remaining items.
                    val start = DateUtils.dateTimeFormat.parse(HttpUtils.before(time_start_date, "+").replace("T", " "))?.time!!
                }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun getLive(canal: ChannelEntity): String {
        val url: String
        try {
            // Checks run in order and the first substring match wins: a code containing _en gives
            // EN, _ar gives AR, _es gives ES, anything else FR.
            val lang = when {
                canal.code.contains("_en") -> "EN"
                canal.code.contains("_ar") -> "AR"
                canal.code.contains("_es") -> "ES"
                else -> "FR"
            }
            // getLiveId does its own request and returns "" on failure, in which case the product
            // URL is built with an empty guid and the second request still runs.
            url = String.format(URL_ROOT, getLiveId(lang))
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }

        try {
            val doc = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .execute()
                    .parse()
            // Jsoup treats the JSON body as a document, and text() hands its text back to Gson.
            val root = Gson().fromJson(doc.text(), ReponseApi::class.java)
            // Gson leaves absent JSON fields null despite the non-null Kotlin types, so a missing
            // list here throws a NullPointerException, which the catch below turns into "".
            for (channel in root.result.channels) {
                if (channel.code != "direct_f24") {
                    continue
                }
                channel.videos.forEach {
                    it.formats.forEach { format ->
                        if (format.code == "hls_android") {
                            // image URLs are read but not used
                            channel.images.formats.forEach {
                                when (it.code) {
                                    "720x405" -> {
                                        it.url
                                    }
                                    "original" -> {
                                        it.url
                                    }
                                }
                            }
                            // forEach is inline, so this return leaves getLive itself with the
                            // first hls_android format of the first matching video.
                            return format.url
                        }
                    }
                }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }

        return ""
    }

    /**
     * Fetches the fixed product listing and returns the direct_tv guid of the first language whose
     * code equals lang exactly and case-sensitively, so "EN" matches but "en" would not; returns
     * "" when nothing matches or a step fails.
     */
    fun getLiveId(lang: String): String {
        val url: String
        try {
            url = String.format(URL_ROOT, "78dcf358-9333-4fb2-a035-7b91e9705b13")
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }

        try {
            val doc = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .execute()
                    .parse()
            val root = Gson().fromJson(doc.text(), ReponseApi::class.java)
            for (it in root.result.list.languages) {
                if (it.code != lang) {
                    continue
                }
                return it.tv.directTv.guid
            }

        } catch (e: Exception) {
            Timber.d(e)
        }

        return ""
    }

    @Suppress("unused")
    fun getReplay(lang: String): String {
        val url: String
        try {
            url = String.format(URL_ROOT, "78dcf358-9333-4fb2-a035-7b91e9705b13")
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }

        try {
            val doc = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .execute()
                    .parse()
            val root = Gson().fromJson(doc.text(), ReponseApi::class.java)
            for (it in root.result.list.languages) {
                if (it.code != lang) {
                    continue
                }
                val directTv = it.tv.directTv
                val currentProgram = it.tv.currentProgram
                val videos = it.tv.videos
                val showsLastEdition = it.tv.shows.showsLastEdition
                val showsAll = it.tv.shows.showsAll
                val showsEditions = it.tv.shows.showEditions
                return it.tv.directTv.guid
            }

        } catch (e: Exception) {
            Timber.d(e)
        }

        return ""
    }

    /**
     * Root of every response; Result carries both the listing shape and the product shape, and
     * whichever part a response lacks stays null.
     */
    data class ReponseApi(
            @SerializedName("result")
            val result: Result
    )

    data class Result(
            @SerializedName("list") val list: Lists,
            @SerializedName("channels") val channels: List<Channels>
    )

    data class Lists(
            @SerializedName("languages") val languages: List<Languages>
    )

    data class Channels(
            @SerializedName("code") val code: String,
            @SerializedName("tracking_code") val tracking_code: String,
            @SerializedName("renderer") val renderer: String,
            @SerializedName("title") val title: String,
            @SerializedName("images") val images: Images,
            @SerializedName("videos") val videos: List<Videos>,
            @SerializedName("url") val url: String
    )

    data class Languages(
            @SerializedName("code") val code: String,
            @SerializedName("tv") val tv: Tv
    )

    /**
     * One language's TV section; every entry except shows is a Model, and getLiveId only reads
     * direct_tv.guid.
     */
    data class Tv(
            @SerializedName("direct_tv") val directTv: Model,
            @SerializedName("current_program") val currentProgram: Model,
            @SerializedName("videos") val videos: Model,
            @SerializedName("shows") val shows: Shows
    )

    data class Model(
            @SerializedName("guid") val guid: String,
            @SerializedName("label") val label: String,
            @SerializedName("tracking_code") val trackingCode: String,
            @SerializedName("description") val description: String
    )

    data class Shows(
            @SerializedName("shows_last_edition") val showsLastEdition: Model,
            @SerializedName("shows_all") val showsAll: Model,
            @SerializedName("show_editions") val showEditions: Model
    )

    data class Images(
            @SerializedName("formats") val formats: List<Formats>
    )

    /**
     * Shared by image formats and video formats; code tells them apart, for example hls_android
     * for a stream or 720x405 for an image size.
     */
    data class Formats(
            @SerializedName("code") val code: String,
            @SerializedName("url") val url: String
    )

    data class Videos(
            @SerializedName("formats") val formats: List<Formats>
    )
}
