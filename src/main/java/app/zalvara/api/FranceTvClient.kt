/*
 * Fetches catalogue data over HTTP and turns the JSON into Category and Program lists for the
 * guide. Category lists are built locally per channel. Program lists come from the front API,
 * parsed by Gson into Programmos, and episode lists come from the mobile API, parsed into
 * ResultVideo. Live and episode stream URLs are resolved through StreamExtractor, and
 * getFranceTvVideos stores each episode's si_id in Program.url so getFranceTvVideoUrl can look it
 * up later. The object holds only constant URL templates and no mutable state, and each fetch
 * method catches exceptions and falls back to an empty list, an empty string or null.
 */
package app.zalvara.api

import app.injection.HttpUtils
import app.brightcove.StreamExtractor
import app.brightcove.UserAgents
import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.options.Category
import app.options.PlaybackSource
import app.util.SslSockets
import timber.log.Timber
import com.google.gson.Gson
import java.net.UnknownHostException
import java.util.Date

object FranceTvClient {

    /**
     * Base for the relative paths built below, and the prefix added to image values taken from
     * program patterns.
     */
    const val rootURL = "http://api-front.yatta.francetv.fr"
    const val URL_API_FRONT = "http://api-front.yatta.francetv.fr"
    const val URL_API_MOBILE = "https://api-mobile.yatta.francetv.fr/"
    const val URL_DIRECT = "http://api-front.yatta.francetv.fr/standard/edito/directs"

    const val liveJSON =
        rootURL + "/standard/edito/directs"
    /**
     * Format template whose single placeholder takes a channel code.
     */
    const val categoriesURL =
        rootURL + "/standard/publish/channels/%s/categories"
    /**
     * The first placeholder takes the category slug and the second the channel code. It asks for
     * up to 100 results from the first page, newest begin_date first.
     */
    const val programsURL =
        rootURL + "/standard/publish/categories/%s/programs/%s/?size=100&page=0&sort=begin_date:desc"
    const val videosURL =
        rootURL + "/standard/publish/taxonomies/%s/contents"
    const val yataVideosURL =
        rootURL + "/standard/publish/contents/%s"
    //AUTH
    const val URL_FTV_DIRECT = "https://www.france.tv/%s/direct.html"
    /**
     * The placeholder takes a stream URL, and the response is requested as JSON.
     */
    const val URL_FRANCETV_HDFAUTH_URL =
        "https://hdfauthftv-a.akamaihd.net/esi/TA?format=json&url=%s"
    /**
     * Same endpoint with the stream URL built in, where the placeholder takes the simulcast name.
     * TOKEN_MONDE_URL differs only by its hls_monde path.
     */
    const val TOKEN_URL =
        "https://hdfauthftv-a.akamaihd.net/esi/TA?format=json&url=http://live.francetv.fr/simulcast/%s/hls/index.m3u8"
    const val TOKEN_MONDE_URL =
        "https://hdfauthftv-a.akamaihd.net/esi/TA?format=json&url=http://live.francetv.fr/simulcast/%s/hls_monde/index.m3u8"

    //LIVE TV
    const val URL_LIVE = "https://www.france.tv/%s/direct.html"
    const val URL_FRANCEO_LIVE = "https://livefrancetv.akamaized.net/simulcast/France_O/hls/index.m3u8"
    const val URL_FRANCE2_LIVE = "https://livefrancetv.akamaized.net/simulcast/France_2/hls/index.m3u8"
    const val URL_FRANCE3_LIVE = "https://livefrancetv.akamaized.net/simulcast/France_3/hls/index.m3u8"
    const val URL_FRANCE5_LIVE = "https://livefrancetv.akamaized.net/simulcast/France_5/hls/index.m3u8"
    const val URL_FRANCE4_LIVE = "https://livefrancetv.akamaized.net/simulcast/France_4/hls/index.m3u8"
    const val URL_FRANCEINFO_LIVE = "https://livefrancetv.akamaized.net/simulcast/France_Info/hls/index.m3u8"
    const val URL_F3_ALPES_LIVE = "http://ftvenregions-lh.akamaihd.net/i/F3_Alpes@144664/master.m3u8"
    const val URL_MARTINIQUE_LIVE = "http://live.francetv.fr/simulcast/1er_Martinique/hls_monde/index.m3u8"
    const val URL_FRANCE3_LIVEJSON = "http://france3-regions.francetvinfo.fr/webservices/mobile/live.json"

    //CATCHUP
    const val URL_FRANCETV_LIVE_PROGRAM_INFO =
        "https://sivideo.webservices.francetelevisions.fr/tools/getInfosOeuvre/v2/?idDiffusion=%s"
    /**
     * The placeholders take the video id, then a country code.
     */
    const val URL_FRANCETV_CATCHUP_PROGRAM_INFO =
        "https://player.webservices.francetelevisions.fr/v1/videos/%s?country_code=%s&device_type=mobile&browser=chrome"

    /**
     * Fixed query for the enfants category with no channel segment, used by getOkooPrograms.
     */
    const val programsOkoo =
        rootURL + "/standard/publish/categories/enfants/programs/?size=100&page=0&sort=begin_date:desc"


    /**
     * Builds the categories locally with no network call. Each Category gets a slug, the channel's
     * code and a French label.
     */
    fun getFranceTVCategory(chaine: ChannelEntity): List<Category> {
        return try {
            val listCat = mutableListOf(
                Category("series-et-fictions", chaine.code, "Séries & fictions"),
                Category(
                    "documentaires", chaine.code,
                    "Documentaires",
                ),
                Category("films", chaine.code, "Cinéma"),
                Category("actualites-et-societe", chaine.code, "Info & société"),
                Category(
                    "spectacles-et-culture", chaine.code,
                    "Culture",
                ),
                Category("sport", chaine.code, "Sports"),
                Category(
                    "jeux-et-divertissements", chaine.code,
                    "Jeux & divertissements",
                ),
                Category("vie-quotidienne", chaine.code, "Art de vivre"),
                Category("enfants", chaine.code, "Enfants")

            )
            // For franceinfo, subList(3, 6) keeps actualites-et-societe, spectacles-et-culture and
            // sport. For slash, subList(0, 5) keeps series-et-fictions through
            // spectacles-et-culture. Both return views of listCat rather than copies.
            return when (chaine.code) {
                "franceinfo" -> listCat.subList(3, 6)
                "slash" -> listCat.subList(0, 5)
                "spectacles-et-culture" -> {
                    // removeAt(2) drops films and shifts the later entries down, so the next
                    // removeAt(4) drops sport, which was at index 5, not spectacles-et-culture.
                    listCat.removeAt(2)
                    listCat.removeAt(4)
                    listCat
                }

                else -> listCat
            }
        } catch (e: Exception) {
            // Only reached if building the list throws, in which case the caller gets no
            // categories.
            return emptyList()
        }
    }

    /**
     * Loads one page of programs for a channel and category, keeping only entries that carry image
     * patterns and a video count.
     */
    fun getFranceTVPrograms(chaine: ChannelEntity, category: String): List<Program> {
        try {
            val finalList = mutableListOf<Program>()
            // Example: category films with code france-2 gives the path
            // categories/films/programs/france-2/ followed by the paging query.
            val query = String.format(programsURL, category, chaine.code)
            // ignoreContentType lets the JSON reply be read as text instead of being rejected as
            // non-HTML.
            val programPage = HttpUtils.connect(query)
                .userAgent(UserAgents.randomUa)
                .header("Accept", "text/javascript")
                .header("Content-Type", "application/json").ignoreContentType(true)
                .get().body().text()
            Gson().fromJson(
                programPage,
                Programmos::class.java
            ).result.forEach {
                // Entries without media_image or patterns are skipped entirely, even when they
                // have videos.
                if (it.media_image != null && it.media_image?.patterns != null) {

                    var photoA11b = ""
                    var photoA34 = ""
                    var photoA916 = ""
                    var photoBackground = ""
                    // Each pattern type fills one image slot at a fixed width, and rootURL is
                    // prepended to the chosen value. An unknown type is ignored, a repeated type
                    // overwrites the earlier URL, and a missing type leaves its slot as an empty
                    // string.
                    it.media_image!!.patterns!!.forEach { item ->
                        when (item.type) {
                            "logo" -> {
                                photoA11b = rootURL + item.urls.w300
                            }
                            "carre" -> {
                                photoA34 = rootURL + item.urls.w400
                            }
                            "vignette_16x9" -> {
                                photoA916 = rootURL + item.urls.w800
                            }
                            "background_16x9" -> {
                                photoBackground = rootURL + item.urls.w1024
                            }
                        }

                    }
                    // A program whose video_count is null is dropped even when it has images.
                    if (it.video_count != null) {
                        // it.url goes to the second parameter while url_complete fills url.
                        // dateUpdate is stamped with the current epoch milliseconds.
                        val p = Program(
                            it.id.toString(),
                            it.url,
                            name = it.label,
                            chaineCode = chaine.code,
                            chaineName = chaine.name,
                            chaineLogo = chaine.logo,
                            category = category,
                            cover = photoA916,
                            portrait = photoA34,
                            logo = photoA11b,
                            background = photoBackground,
                            videoCount = it.video_count?.toLong() ?: 0,
                            url = it.url_complete,
                            dateUpdate = Date().time
                        )
                        finalList.add(p)
                    }
                }
            }
            return finalList
        } catch (e: Exception) {
            // Any failure, whether network or parsing, is logged at debug level and the partly
            // filled list is discarded, so callers see an empty list.
            Timber.d(e)
        }
        return emptyList()
    }

    /**
     * Follows the same flow as getFranceTVPrograms but uses the fixed programsOkoo query. It keeps
     * only results whose type is program and that have a video count and image patterns, and files
     * them all under the enfants category.
     */
    fun getOkooPrograms(chaine: ChannelEntity): List<Program> {
        try {
            val finalList = mutableListOf<Program>()
            val query =
                programsOkoo
            val programPage = HttpUtils.connect(query)
                .userAgent(UserAgents.randomUa)
                .header("Accept", "text/javascript")
                .header("Content-Type", "application/json").ignoreContentType(true)
                .get().body().text()
            Gson().fromJson(
                programPage,
                Programmos::class.java
            ).result.forEach {
                if (it.type == "program" && it.video_count != null && it.media_image != null && it.media_image?.patterns != null) {
                    var photoA11b = ""
                    var photoA34 = ""
                    var photoA916 = ""
                    var photoBackground = ""
                    it.media_image!!.patterns!!.forEach { item ->
                        when (item.type) {
                            "logo" -> {
                                photoA11b = rootURL + item.urls.w300
                            }
                            "carre" -> {
                                photoA34 = rootURL + item.urls.w400
                            }
                            "vignette_16x9" -> {
                                photoA916 = rootURL + item.urls.w800
                            }
                            "background_16x9" -> {
                                photoBackground = rootURL + item.urls.w1024
                            }
                        }

                    }

                    val p = Program(
                        it.id.toString(),
                        it.url,
                        name = it.label,
                        chaine.name,
                        chaine.code,
                        chaine.name,
                        chaine.logo,
                        category = "enfants",
                        cover = photoA916,
                        portrait = photoA34,
                        logo = photoA11b,
                        background = photoBackground,
                        videoCount = it.video_count?.toLong() ?: 0,
                        url = it.url_complete,
                        dateUpdate = Date().time
                    )
                    finalList.add(p)
                }
            }
            return finalList
        } catch (e: Exception) {
            Timber.d(e)
        }
        return emptyList()
    }


    /**
     * Returns the channel's live stream URL. It returns an empty string when no stream is found or
     * an error other than an unresolved host occurs, and NO_INTERNET when the host cannot be
     * resolved.
     */
    fun getFranceTVLiveUrl(chaine: ChannelEntity): String? {
        try {
            // These five codes need a page fetch to learn the video id, while any other code
            // builds the id directly.
            if (chaine.code == "spectacles-et-culture" ||
                chaine.code == "france-2" ||
                chaine.code == "france-3" ||
                chaine.code == "france-4" ||
                chaine.code == "france-5"
            ) {
                // the video id of these channels is read from their direct page
                val url = String.format(URL_FTV_DIRECT, chaine.code)
                val html = HttpUtils.connect(url)
                    .userAgent(UserAgents.randomUa)
                    .header("Accept", "text/javascript")
                    .header("Cache-Control", "max-age=-1")
                    .header("Content-Type", "application/json").ignoreContentType(true).get()
                    .toString()
                // The id comes from HttpUtils.between, called with the videoId marker and a
                // closing quote as bounds on the page's HTML.
                val slug = HttpUtils.between(html, "videoId\":\"", "\"")
                val lien = StreamExtractor.getFrancetvLiveStream(slug)
                if (lien != null) return lien.url

            } else {
                // Other channels use SIM_France followed by the channel code passed through toSlug
                // with a dash separator.
                val code = "SIM_France" + HttpUtils.toSlug(
                    chaine.code,
                    "-"
                )
                val lien = StreamExtractor.getFrancetvLiveStream(code)
                if (lien != null) return lien.url
            }
            // Reached when StreamExtractor returns null in either branch.
            return ""
        } catch (e: UnknownHostException) {
            // This separate sentinel lets callers tell a missing connection apart from a channel
            // with no stream.
            return "NO_INTERNET"
        } catch (t: Exception) {
            Timber.d(t)
        }
        return ""
    }

    /**
     * Loads a program's episodes from the mobile API and turns each playlist video that has an
     * si_id into a Program carrying the parent program's channel fields.
     */
    fun getFranceTvVideos(prog: Program): List<Program> {
        try {
            Timber.d("VIDEOS " + prog)
            // Each slash in the program's url is replaced by an underscore to form one path
            // segment, so a/b becomes a_b. This HTTPS call uses the socket factory from
            // SslSockets.
            val videoPage = HttpUtils.connect(
                "https://api-mobile.yatta.francetv.fr/apps/program/" + prog.url.replace(
                    "/",
                    "_"
                ) + "?platform=apps&page=0"
            )
                .userAgent(UserAgents.randomUa)
                .sslSocketFactory(SslSockets.socketFactory())
                .ignoreContentType(true)
                .header("accept", "application/json")
                .header("Cache-Control", "max-age=-1")
                .header("content-type", "application/json")
                .get().body().text()

            val programVids = mutableListOf<Program>()
            val videoJson = Gson().fromJson(videoPage, ResultVideo::class.java)

            // These are declared outside both loops and emptied for each video, so a video with
            // no matching image has none.
            var photoA916 = ""
            var photoA11b = ""
            // Only collections of type playlist_video are read, and all others are skipped.
            videoJson.collections.forEach { collection ->
                if (collection.type.equals("playlist_video")) {
                    collection.items.forEach { vid ->
                        photoA916 = ""
                        photoA11b = ""
                        // When several images share a type, the last one processed wins.
                        vid.images.forEach { item ->
                            if (item.type.equals("vignette_16x9")) {
                                // The cover falls back from width 1024 to 800 to 400 while the
                                // value is an empty string. Unlike the program lists, these URLs
                                // are used as given, without rootURL.
                                photoA916 = item.urls.w1024
                                if (photoA916.equals("")) photoA916 = item.urls.w800
                                if (photoA916.equals("")) photoA916 = item.urls.w400
                            }

                            if (item.type.equals("carre")) {
                                // The square image fills portrait, trying width 400, then 300,
                                // then 265.
                                photoA11b = item.urls.w400
                                if (photoA11b.equals("")) photoA11b = item.urls.w300
                                if (photoA11b.equals("")) photoA11b = item.urls.w265


                            }
                        }

                        // Videos with a null or empty si_id are dropped because si_id becomes the
                        // url that getFranceTvVideoUrl hands to the stream extractor. Season and
                        // episode default to 0 when absent.
                        if (vid.si_id != null && vid.si_id != "") programVids.add(
                            Program(
                                id = vid.id,
                                url = vid.si_id ?: "",
                                name = vid.title,
                                description = vid.description,
                                chaineCode = prog.chaineCode,
                                chaineName = prog.chaineName,
                                chaineLogo = prog.chaineLogo,
                                cover = photoA916,
                                portrait = photoA11b,
                                rating = vid.rating_csa ?: "",
                                season = vid.season?.toLong() ?: 0,
                                episode =  vid.episode?.toLong() ?: 0,
                                time = vid.duration,
                                category = "",
                                subLabel = vid.description,
                                dateUpdate = Date().time
                            )
                        )
                    }
                }
            }
            Timber.d("FRANCE TV " + programVids)
            // The list is returned in reverse API order, so items A, B, C reach the caller as C,
            // B, A.
            return programVids.reversed()
        } catch (e: Exception) {
            Timber.d(e)
        }
        return emptyList()
    }

    /**
     * Returns null if stream extraction throws. The stream is looked up by the video's url, which
     * getFranceTvVideos fills with its si_id.
     */
    fun getFranceTvVideoUrl(prog: Program): PlaybackSource? {

        try {
            return StreamExtractor.getFrancetvVideoStream(
                prog.url
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }
}
