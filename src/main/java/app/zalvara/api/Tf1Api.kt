/*
 * Fetches live streams, channel program lists and replay video lists from remote JSON endpoints,
 * and turns the responses into app entities. Each network method builds an HttpUtils request with
 * the UserAgents.randomUa user agent and the SslSockets socket factory, reads the body as text,
 * parses it with Gson into response models, and maps those to Program or PlaybackSource values.
 * Program lists come from getMYTF1Programs, a program's slug feeds getMYTF1Videos, and a video's
 * id feeds getMYTF1VideoUrl; live channels go straight to getMYTF1LiveUrl. Calls share no state
 * beyond the constant URLs and the fixed category list. Every network method catches any
 * exception, logs it with Timber at debug level and returns null or an empty list.
 */
package app.zalvara.api

import app.injection.HttpUtils
import app.brightcove.UserAgents
import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.options.Category
import app.options.PlaybackSource
import app.util.SslSockets
import com.google.gson.Gson
import timber.log.Timber
import java.util.Date

/**
 * Holds only constants, so calls are independent of each other; each request creates its own
 * connection and its own Gson instance.
 */
object Tf1Api {
    const val MYTF1_URL_DIRECT = "https://www.tf1.fr/tfx/direct"
    const val MYTF1_URL_VIDEO_STREAM = "https://delivery.tf1.fr/mytf1-wrd/%s?format=%s"
    const val MYTF1_URL_LICENCE_KEY = "https://playback.dacast.com/content/access?contentId=%s&provider=dacast"
    const val MYTF1_URL_ROOT = "https://www.tf1.fr"
    const val MYTF1_URL_API = "https://www.tf1.fr/graphql/web"

    const val URL_VIDEO_STREAM = "https://mediainfo.tf1.fr/mediainfocombo/%s?context=MYTF1&pver=4008002&platform=web&os=linux&osVersion=unknown&topDomain=www.tf1.fr"
    const val URL_LICENCE_KEY =
            "https://drm-wide.tf1.fr/proxy?id=%s|Content-Type=&User-Agent=Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3041.0 Safari/537.36&Host=drm-wide.tf1.fr|R{SSM}|"

    /**
     * Order matters: getMYTF1Category keeps the first three entries by position for most channels,
     * so the last entry is the one that gets dropped.
     */
    private val CATEGORIES = listOf(
            Category("GT_SERIES_AND_FICTIONS", "mytf1", "Séries & Fictions"),
            Category("GT_ENTERTAINMENT", "mytf1", "Divertissements"),
            Category("GT_INFOS_MAG_AND_SPORT", "mytf1", "Infos, Mag & Sport"),
            Category("GT_YOUTH", "mytf1", "Jeunesse")
    )

    /**
     * Returns the live stream URL and its licence URL for one channel id, or null when the
     * delivery code is 401 or more, or when the request or parsing fails.
     */
    fun getMYTF1LiveUrl(idChannel: String): PlaybackSource? {
        return try {
            // Adds the L_ prefix and then upper-cases the whole key, so "tf1" becomes "L_TF1". The
            // same key fills both the stream URL and the licence URL.
            val channel = "L_$idChannel".uppercase()
            val url = String.format(URL_VIDEO_STREAM, channel)
            val response = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("Cache-Control", "max-age=300")
                    .header("content-type", "application/json")
                    .execute()
                    .parse()
                    .text()
            val videoStream = Gson().fromJson(response, VideoUrlRes::class.java)
            // Any delivery code below 401 counts as playable: 200 yields a source, while 401 or
            // 403 yields null.
            return if (videoStream.delivery.code < 401) {
                val urlLicenceKey = String.format(URL_LICENCE_KEY, channel)
                PlaybackSource(
                        videoStream.delivery.url,
                        "widevine",
                        urlLicenceKey
                )
            } else {
                null
            }
        } catch (e: Exception) {
            // Failures are only logged at debug level, so callers see nothing but a null.
            Timber.d(e)
            null
        }
    }

    /**
     * Lists the programs of one channel. When a category id is given, only programs tagged with
     * that id are kept; otherwise every item is kept under the id of its first category.
     */
    fun getMYTF1Programs(
            chaine: ChannelEntity,
            category: String = ""
    ): List<Program> {
        try {
            // The channel code is spliced into the variables JSON as the filter. The request asks
            // for offset 0 and a limit of 500, so this call never returns more than the first 500
            // programs.
            val items =
                    HttpUtils.connect(MYTF1_URL_API)
                            .userAgent(UserAgents.randomUa)
                            .sslSocketFactory(SslSockets.socketFactory())
                            .ignoreContentType(true)
                            .header("accept", "application/json")
                            .header("Cache-Control", "max-age=300")
                            .header("content-type", "application/json")
                            .header("referer", "https://www.tf1.fr/programmes-tv")
                            .data(
                                    "id",
                                    "400be301099f781dbee5bf2641b3bfba74f9fb6c13a54a22cae1fde916e42c7a"
                            )
                            .data(
                                    "variables",
                                    "{" +
                                            "\"context\":{\"persona\":\"PERSONA_2\",\"application\":\"WEB\",\"device\":\"DESKTOP\",\"os\":\"WINDOWS\"},\"filter\":{\"channel\":\"" + chaine.code + "\"},\"offset\":0,\"limit\":500" +
                                            "}"
                            )
                            .execute()
                            .parse()
                            .text()
                            .let { Gson().fromJson(it, ProgramResult::class.java) }
                            .data
                            .programs
                            .items
            val programs: MutableList<Program> = mutableListOf()

            items.forEach { item ->
                if (category != "") {
                    // A program is added once for each matching category entry, so an item that
                    // lists the same id twice appears twice. Its stored category is that entry's
                    // slug, not its id.
                    item.categories.forEach { cat ->
                        if (cat.id == category) {
                            // Portrait and cover take the second-to-last source of each list. With
                            // 4 sources, lastIndex is 3 and index 2 is used; with one source, the
                            // -1 is raised to 0. An empty source list still throws, and the catch
                            // below then discards the whole result.
                            programs.add(
                                    Program(
                                            id = item.id,
                                            slug = item.slug,
                                            name = item.name,
                                            description = item.mainChannel.label,
                                            chaineCode = chaine.code,
                                            chaineName = chaine.name,
                                            chaineLogo = chaine.logo,
                                            category = cat.slug,
                                            portrait = item.decoration
                                                    .background.sources
                                                    .let { it[(it.lastIndex - 1).coerceAtLeast(0)] }
                                                    .url,
                                            cover = item.decoration
                                                    .image.sources
                                                    .let { it[(it.lastIndex - 1).coerceAtLeast(0)] }
                                                    .url,
                                            dateUpdate = Date().time
                                    )
                            )
                        }
                    }

                } else {
                    // Without a filter, the category stored is the first category's id. An item
                    // with no categories makes first() throw, and the whole method then returns an
                    // empty list.
                    programs.add(
                            Program(
                                    id = item.id,
                                    slug = item.slug,
                                    name = item.name,
                                    description = item.mainChannel.label,
                                    chaineCode = chaine.code,
                                    chaineName = chaine.name,
                                    chaineLogo = chaine.logo,
                                    category = item.categories.first().id,
                                    portrait = item.decoration
                                            .background.sources
                                            .let { it[(it.lastIndex - 1).coerceAtLeast(0)] }
                                            .url,
                                    cover = item.decoration
                                            .image.sources
                                            .let { it[(it.lastIndex - 1).coerceAtLeast(0)] }
                                            .url,
                                    dateUpdate = Date().time
                            )
                    )
                }
            }
            return programs
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Reached only after an exception, because a successful run returns from inside the try.
        return emptyList()
    }

    /**
     * Lists the 20 newest replay videos of a program, looked up by its slug and sorted by date
     * descending. Each video copies the channel code, name and logo from the given program.
     */
    fun getMYTF1Videos(prog: Program): List<Program> {
        try {
            val items =
                    HttpUtils.connect(MYTF1_URL_API)
                            .userAgent(UserAgents.randomUa)
                            .sslSocketFactory(SslSockets.socketFactory())
                            .ignoreContentType(true)
                            .header("accept", "application/json")
                            .header("Cache-Control", "max-age=300")
                            .header("content-type", "application/json")
                            .header("referer", "https://www.tf1.fr/programmes-tv")
                            .data(
                                    "id",
                                    "6708f510f2af7e75114ab3c4378142b2ce25cd636ff5a1ae11f47ce7ad9c4a91"
                            )
                            .data(
                                    "variables",
                                    "{" +
                                            "\"programSlug\":\"" + prog.slug + "\",\"offset\":0,\"limit\":20,\"sort\":{\"type\":\"DATE\",\"order\":\"DESC\"},\"types\":[\"replay\"]" +
                                            "}"
                            )
                            .execute()
                            .parse()
                            .text()
                            .let { Gson().fromJson(it, ProgramResult::class.java) }
                            .data
                            .programBySlug
                            .videos
                            .items
            val programs: MutableList<Program> = mutableListOf()
            // Declared outside the loop and emptied for each item, so an item with no matching
            // image has none.
            var poster = ""
            var thumbnail = ""
            items.forEach { item ->
                poster = ""
                thumbnail = ""
                // Images are matched on their toString text. When several images match, the later
                // one overwrites the earlier, so the last match wins for both poster and
                // thumbnail.
                item.decoration.images.forEach { image ->
                    val imageText = image.toString()
                    // THUMBNAIL_LARGE is tested first because that text also contains THUMBNAIL;
                    // with the tests reversed, large images would fill the thumbnail instead of
                    // the poster.
                    if (imageText.contains("THUMBNAIL_LARGE") && imageText.contains("webp")) {
                        // Keeps the text between the first and second "webp", cuts it after "url="
                        // and puts the "webp" back; pictures without "webp" are passed over.
                        poster = HttpUtils.after(imageText.split("webp")[1], "url=") + "webp"
                    } else if (imageText.contains("THUMBNAIL") && imageText.contains("webp")) {
                        thumbnail = HttpUtils.after(imageText.split("webp")[1], "url=") + "webp"
                    }
                }

                val durationSeconds = item.publicPlayingInfos.duration.toInt()
                // Below 60 seconds the text is plain seconds, such as "45sec".
                var durationText = "${durationSeconds}sec"
                if (durationSeconds >= 60) {
                    // Exactly 60 gives "1min", the same text the minute branch would produce with
                    // no seconds left.
                    if (durationSeconds == 60) {
                        durationText = "1min"
                    } else {
                        // Integer division floors the value: 150 seconds gives 2 minutes with 30
                        // left, and 59 minutes 59 seconds stays in the minute branch.
                        val minutes = durationSeconds / 60
                        if (minutes >= 60) {
                            // At an hour or more the leftover seconds are dropped: 3900 gives 65
                            // minutes, then "1h5"; 7200 gives "2h".
                            val hours = minutes / 60
                            val minutesLeft = minutes - hours * 60
                            durationText = "${hours}h"
                            if (minutesLeft > 0) {
                                durationText += "$minutesLeft"
                            }
                        } else {
                            // Minutes and leftover seconds run together with no seconds unit: 90
                            // gives "1min30", and 120 gives "2min".
                            val secondsLeft = durationSeconds - minutes * 60
                            if (secondsLeft > 0) {
                                durationText = "${minutes}min$secondsLeft"
                            } else {
                                durationText = "${minutes}min"
                            }
                        }
                    }
                }

                // The video title becomes the name. Portrait and cover are empty strings when no
                // image matched. The raw duration is kept beside the formatted time text.
                programs.add(
                        Program(
                                id = item.id,
                                slug = item.slug,
                                name = item.title,
                                description = item.decoration.description,
                                chaineCode = prog.chaineCode,
                                chaineName = prog.chaineName,
                                chaineLogo = prog.chaineLogo,
                                date = item.date,
                                portrait = poster,
                                cover = thumbnail,
                                rating = item.rating,
                                episode = item.episode,
                                season = item.season,
                                duration = item.publicPlayingInfos.duration,
                                time = durationText,
                                remainingDays = item.publicPlayingInfos.remainingDays,
                                programLabel = item.decoration.programLabel,
                                subLabel = item.decoration.subLabel,
                                dateUpdate = Date().time
                        )
                )
            }
            return programs
        } catch (e: Exception) {
            Timber.d(e)
        }
        return emptyList()
    }

    /**
     * Works like the live lookup, but the video id goes into both URLs unchanged, with no prefix
     * or case change. Codes below 401 give a source; any other code, or any failure, gives null.
     */
    fun getMYTF1VideoUrl(idvideo: String): PlaybackSource? {
        return try {
            val url = String.format(URL_VIDEO_STREAM, idvideo)
            val response = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("Cache-Control", "max-age=-1")
                    .header("content-type", "application/json")
                    .execute()
                    .parse()
                    .text()
            val videoStream = Gson().fromJson(response, VideoUrlRes::class.java)
            if (videoStream.delivery.code < 401) {
                PlaybackSource(
                        videoStream.delivery.url,
                        "widevine",
                        String.format(URL_LICENCE_KEY, idvideo)
                )
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    /**
     * Returns the fixed in-memory category list without any network call. The channel code "tf1"
     * gets all four entries; any other code gets the first three. The comparison is
     * case-sensitive, so "TF1" also gets only three.
     */
    fun getMYTF1Category(chaine: ChannelEntity): List<Category> {
        return try {
            var categories = CATEGORIES
            // Channels other than TF1 only get the first three categories
            if (chaine.code != "tf1") {
                categories = categories.subList(0, 3)
            }
            categories
        } catch (e: Exception) {
            // Returns an empty list if building the category list throws.
            emptyList()
        }
    }

}
